package app.ui

import org.json.JSONObject
import java.util.Locale

// 0 — веб-поиск, иначе — команда с текстом
private suspend fun Int.actionRouter(
    bridge: ScriptBridge,
    args: JSONObject,
): Any? {
    return when (this) {
        0 -> {
            val config = ApiConfig(bridge.context, 0)
            // Query is capped at 128 characters and passed as both search arguments.
            val query = args.getString("query").take(128)
            val url = config.url.lowercase(Locale.ROOT)
            // Case-insensitive URL check; any other endpoint throws before a request is sent.
            if ("deepseek" !in url) throw ApiException("Поиск работает только с DeepSeek API", 0)
            AssistantService.getDefaultInstance().searchWeb(config, query, query)
        }
        else -> AssistantService.getAlternateInstance()
            .sendCommand(bridge.context, args.getString("text").take(60_000))
    }
}
