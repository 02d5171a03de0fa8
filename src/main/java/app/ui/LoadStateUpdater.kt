/*
 * Downloads a catalog plugin on the IO dispatcher, stores the resulting CachedPlugin in Compose
 * state and opens the sheet, or shows a long toast when a PluginException is thrown. The
 * two-argument invoke lets Java start the suspend invoke with its own continuation.
 */
package app.ui

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import app.plugins.PluginStore
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Java builds it as a suspend block (with its completion) and launches it: launch(scope) { invoke() }. */
class CatalogInstallTask(
    private val context: Context,
    private val actionPlugins: PluginStore,
    private val request: CatalogEntry,
    private val loaded: MutableState<CachedPlugin?>,
    private val sheetState: MutableState<Boolean>,
    private val pending: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        (suspend { invoke() }).startCoroutineUninterceptedOrReturn(continuation)

    @Suppress("UNCHECKED_CAST")
    suspend fun invoke() {
    try {
        // The download runs off the caller's thread, and withContext returns to the caller's
        // dispatcher before the state writes.
        val result = withContext(Dispatchers.IO, PluginCatalogDownload(request, context, actionPlugins, null) as suspend CoroutineScope.() -> CachedPlugin)
        loaded.value = result
        sheetState.value = true
    } catch (e: PluginException) {
        // Only PluginException is caught, so any other exception skips the pending reset and goes
        // to the launching scope.
        Toast.makeText(context, e.message, Toast.LENGTH_LONG).show()
    }
    pending.value = null
    }
}
