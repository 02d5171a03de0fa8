/*
 * Runs ImageEncoder on the uri on the IO dispatcher and reports to callback.done either the result
 * with a null error, or null with a fixed Russian message when anything is thrown.
 */
package app.ui

import android.content.Context
import android.net.Uri
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PhotoOpenJob(
    private val context: Context,
    private val uri: Uri,
    private val callback: PickPhotoEvent
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val result = runCatching {
            withContext(Dispatchers.IO, ImageEncoder(context, uri, null) as suspend CoroutineScope.() -> Any?)
        }
        val listener = callback.done
        result.fold({ listener.j(it, null) }) { listener.j(null, "Не удалось открыть фото") }
    }
}
