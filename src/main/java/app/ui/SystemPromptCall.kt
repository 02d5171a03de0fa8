package app.ui

import org.json.JSONObject

private suspend fun systemPromptCall(
    bridge: ScriptBridge,
    args: JSONObject,
    message: String,
    limit: Int,
    context: String,
): Any? {
    // A blank or missing system value becomes null, not an empty string.
    val system = args.optString("system").takeIf { it.isNotBlank() }
    return AssistantService.getDefaultInstance()
        .sendUserMessage(ApiConfig(bridge.context, 0), system, message, limit, context)
}
