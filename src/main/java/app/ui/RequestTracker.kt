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

    val pendingTimeouts = mutableMapOf<String, Runnable>()

    private val timeouts = mutableMapOf<String, Runnable>()

    private val mainHandler = Handler(Looper.getMainLooper())

    fun scheduleTimeout(info: PluginInfo) {
        val pluginId = info.manifest.id
        // Drops any earlier timeout for this plugin, so only one stays queued per id and each call
        // restarts the 180 s wait.
        timeouts.remove(pluginId)?.let { mainHandler.removeCallbacks(it) }
        val task = ActionKeepAlive(pluginId, 2)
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
        // Registered before the call, so a fast callback still finds its deferred.
        PendingCallbacks.pending[requestId] = deferred

        return try {
            // After 90 s the call is cancelled and a retry message is returned instead of an
            // exception.
            withTimeout(90_000) { speechRequestCall(deferred, context, info, prompt, payload, requestId) }
        } catch (e: TimeoutCancellationException) {
            ToolResult(
                text = "",
                error = "${info.manifest.name} не ответил — попробуй ещё раз",
                ok = false,
            )
        } finally {
            // Runs on success, timeout and failure, so no stale entry stays in pending.
            PendingCallbacks.pending.remove(requestId)
            mainHandler.post(ActionKeepAlive(info, 1))
        }
    }
}
