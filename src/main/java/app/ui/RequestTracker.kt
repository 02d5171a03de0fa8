/*
 * Tracks plugin requests. Each sendRequest registers a CompletableDeferred under a fresh UUID in
 * PendingCallbacks and waits up to 90 seconds for speechRequestCall to finish. Afterwards it
 * removes that entry and posts a DispatchTask on the main thread, whether the call succeeded,
 * timed out or failed.
 */
package app.ui

import android.content.Context
import android.os.Handler
import android.os.Looper
import app.ui.PluginInfo
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withTimeout
import org.json.JSONObject
import java.util.UUID

object RequestTracker {

    @JvmField
    val pendingTimeouts = LinkedHashMap<String, WebBinding>()

    @JvmField
    val timeouts = mutableMapOf<String, Runnable>()

    @JvmField
    val mainHandler = Handler(Looper.getMainLooper())

    @JvmStatic
    fun scheduleTimeout(info: PluginInfo) {
        val pluginId = info.manifest.id
        // Any earlier timeout for the same plugin id is cancelled, so only one stays scheduled,
        // and the new one fires after 180 seconds.
        timeouts.remove(pluginId)?.let { mainHandler.removeCallbacks(it) }
        val task = DispatchTask(pluginId, 2)
        timeouts[pluginId] = task
        mainHandler.postDelayed(task, 180_000)
    }

    suspend fun sendRequest(
        context: Context,
        info: PluginInfo,
        prompt: String,
        payload: JSONObject,
    ): ToolResult {
        val requestId = UUID.randomUUID().toString()
        val deferred = CompletableDeferred<Any?>()
        PendingCallbacks.pending[requestId] = deferred

        return try {
            withTimeout(90_000) { speechRequestCall(deferred, context, info, prompt, payload, requestId) }
        } catch (e: TimeoutCancellationException) {
            ToolResult(
                "",
                "${info.manifest.name} не ответил — попробуй ещё раз",
                false,
            )
        } finally {
            PendingCallbacks.pending.remove(requestId)
            mainHandler.post(DispatchTask(info, 1))
        }
    }
}
