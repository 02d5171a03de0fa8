/*
 * Compresses the picked image on the IO dispatcher. On success it deletes the previously stored
 * file and points resultUri at the new path.
 */
package app.ui

import android.content.Context
import android.net.Uri
import android.widget.Toast

import androidx.compose.runtime.MutableState
import app.plugin.ui.PluginWidgetUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

class PhotoLoadCoroutine(private val context: Context, private val uri: Uri, private val resultUri: MutableState<String>) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // A failed cast to String is caught here as well, so it leads to the toast instead of
        // being thrown.
        val result = runCatching {
            withContext(Dispatchers.IO, ImageCompressor(context, uri, null) as suspend CoroutineScope.() -> Any?) as String
        }
        result.onSuccess { path ->
            PluginWidgetUtils.deleteStoredFile(resultUri, context)
            resultUri.value = path
        }
        // On failure resultUri keeps its old value and a short toast appears.
        if (result.exceptionOrNull() != null) Toast.makeText(context, "Не удалось открыть фото", Toast.LENGTH_SHORT).show()
    }
}
