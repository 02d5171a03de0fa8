package app.ui

import org.json.JSONObject
import java.util.Locale
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

// 0 — веб-поиск, иначе — команда с текстом
private suspend fun Int.actionRouter(
    bridge: ChatViewModel,
    args: JSONObject,
): Any? {
    return when (this) {
        0 -> {
            val config = AppPreferences(bridge.context, 0)
            // The settings' "web_search" switch (UiAction kind 4): off refuses before any request.
            if (!config.prefs.getBoolean("web_search", true)) throw AppException("Поиск в интернете выключен в настройках", 0)
            // Query is capped at 128 characters and passed as both search arguments.
            val query = args.getString("query").take(128)
            val url = config.url.lowercase(Locale.ROOT)
            // Case-insensitive URL check; any other endpoint throws before a request is sent.
            if ("deepseek" !in url) throw AppException("Поиск работает только с DeepSeek API", 0)
            AssistantService.defaultInstance.searchWeb(config, query, query)
        }
        else -> AssistantService.alternateInstance
            .sendCommand(bridge.context, args.getString("text").take(60_000))
    }
}

/** The bridge's ai.search (kind 0) and ai.command: Java builds it as a suspend block (with its completion). */
class AiCall(
    private val bridge: ChatViewModel,
    private val args: JSONObject,
    completion: Continuation<*>?,
    private val kind: Int,
) : V1.c_2 {
    @Suppress("UNCHECKED_CAST")
    override fun l(p1: Any?): Any? =
        (suspend { kind.actionRouter(bridge, args) }).startCoroutineUninterceptedOrReturn(p1 as Continuation<Any?>)
}
