/*
 * Runs WebViewWarmUp on the main dispatcher and awaits the deferred it returns, then starts
 * RunToolScript with the requestId. It then suspends until the deferred registered under that id
 * is completed with a JSON outcome, which becomes the ToolResult.
 */
package app.ui

import android.content.Context
import app.ui.PluginInfo
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

internal suspend fun CoroutineScope.speechRequestCall(
    deferred: CompletableDeferred<Any?>,
    context: Context,
    info: PluginInfo,
    prompt: String,
    payload: JSONObject,
    requestId: String,
): ToolResult {
    (withContext(Dispatchers.Main, WebViewWarmUp(context, info, null) as suspend CoroutineScope.() -> Any?) as CompletableDeferred<*>).await()
    withContext(Dispatchers.Main, RunToolScript(prompt, payload, requestId, info, null) as suspend CoroutineScope.() -> Any?)

    val outcome = deferred.await() as JSONObject

    // Missing keys give false and empty strings rather than throwing.
    val ok = outcome.optBoolean("ok")
    val text = outcome.optString("text")
    val error = outcome.optString("error")
    return ToolResult(text, error, ok)
}
