/*
 * Starts one catalog fetch on each invoke. busy and errorMessage are set on the caller's thread,
 * then a coroutine in scope runs the fetcher on the IO dispatcher and writes its list into
 * loadedPlugins. Only IOException and JSONException are caught, and both become the same message
 * with the old list kept. busy is cleared at the end of the coroutine, after the list or the
 * message has been set.
 */
package app.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONException
import java.io.IOException

/**
 * Loads the plugin catalog's index (PluginIndexFetcher, on IO) into [loadedPlugins]. [busy] is
 * true while it runs; a failure leaves the list as it was and puts a message in [errorMessage].
 * Kind 0 is the screen's first load, kind 1 a reload by the user; both do the same.
 */
class CatalogLoad(
    private val scope: CoroutineScope,
    private val busy: MutableState<Boolean>,
    private val errorMessage: MutableState<String?>,
    private val loadedPlugins: MutableState<List<CatalogEntry>?>,
    @Suppress("unused") private val kind: Int,
) : functions.Action {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        busy.value = true
        // Clearing the previous error first means a retry that succeeds shows no stale message.
        errorMessage.value = null
        scope.launch {
            try {
                loadedPlugins.value = withContext(Dispatchers.IO, PluginIndexFetcher(2, null) as suspend CoroutineScope.() -> List<CatalogEntry>)
            } catch (e: IOException) {
                errorMessage.value = "Не удалось загрузить каталог"
            } catch (e: JSONException) {
                errorMessage.value = "Не удалось загрузить каталог"
            }
            busy.value = false
        }
        return Unit
    }
}
