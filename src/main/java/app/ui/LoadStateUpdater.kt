package app.ui

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import app.plugins.PluginStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun CoroutineScope.loadStateUpdater(
    context: Context,
    request: PluginRequest,
    actionPlugins: PluginStore,
    loaded: MutableState<LoadedPlugin?>,
    sheetState: MutableState<Boolean>,
    pending: MutableState<Any?>,
) {
    try {
        // Download runs on IO. Only PluginException is caught; other errors propagate and skip the
        // reset below.
        val result = withContext(Dispatchers.IO) { PluginCatalogDownload(actionPlugins, context, request) }
        loaded.value = result
        // The sheet opens only after loaded is set.
        sheetState.value = true
    } catch (e: PluginException) {
        Toast.makeText(context, e.message, Toast.LENGTH_LONG).show()
    }
    // Cleared both on success and after a PluginException.
    pending.value = null
}
