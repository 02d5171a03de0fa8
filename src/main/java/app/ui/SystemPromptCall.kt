/*
 * Sends a user message through the default AssistantService with fresh AppPreferences, an optional
 * system prompt taken from the bridge arguments, a limit and an optional context. SystemPromptCall
 * exposes this as a one-argument call whose argument is the continuation.
 */
package app.ui

import org.json.JSONObject
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

private suspend fun systemPromptCall(
    bridge: ChatViewModel,
    args: JSONObject,
    message: String,
    limit: Int,
    context: String?,
): Any? {
    // A blank or absent system key sends null rather than an empty prompt.
    val system = args.optString("system").takeIf { it.isNotBlank() }
    return AssistantService.defaultInstance
        .sendUserMessage(AppPreferences(bridge.context, 0), system, message, limit, context)
}

/** The bridge's ai.complete: Java builds it as a suspend block (with its completion). */
class SystemPromptCall(
    private val bridge: ChatViewModel,
    private val args: JSONObject,
    private val message: String,
    private val limit: Int,
    private val context: String?,
    completion: Continuation<*>?,
) : V1.c_2 {
    @Suppress("UNCHECKED_CAST")
    override fun l(p1: Any?): Any? =
        (suspend { systemPromptCall(bridge, args, message, limit, context) })
            .startCoroutineUninterceptedOrReturn(p1 as Continuation<Any?>)
}
