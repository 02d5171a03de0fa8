/*
 * Installs a plugin from the Uri on the IO dispatcher, stores it in resultState and sets
 * fromCatalogState to false; a PluginException is shown as a long toast instead.
 */
package app.ui

import android.content.Context
import android.net.Uri
import android.widget.Toast
import androidx.compose.runtime.MutableState
import app.plugins.PluginStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ImageLoadJob(
    private val context: Context,
    private val repo: PluginStore,
    private val uri: Uri,
    private val resultState: MutableState<CachedPlugin?>,
    private val fromCatalogState: MutableState<Boolean>
) {
    suspend fun invoke() {
        try {
            // Both states are written only after the IO work returns, on the caller's dispatcher.
            val plugin = withContext(Dispatchers.IO) { repo.installFromUri(uri) }
            resultState.value = plugin
            fromCatalogState.value = false
        } catch (e: PluginException) {
            // Only PluginException is caught here. Nothing is staged then, so fromCatalogState
            // needs no change. 1 is Toast.LENGTH_LONG.
            Toast.makeText(context, e.message, Toast.LENGTH_LONG).show()
        }
    }
}
