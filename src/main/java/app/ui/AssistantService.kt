/*
 * Builds chat-completions requests from the URL, model and key kept in AppPreferences, and turns
 * the answers into text or command results. sendUserMessage and the planner runAssistantTurn both
 * go through requestChatCompletion, which posts with ApiPostJob on the IO dispatcher and reads the
 * first choice's message content. runAssistantTurn writes every plugin tool into a system prompt
 * that asks for one JSON object. It parses that object with extractJsonObject and passes each
 * listed call to executeToolCall, which dispatches it through RequestTracker. searchWeb posts to a
 * separate tools/search endpoint under the same base URL.
 */
package app.ui

import android.content.Context
import app.plugins.PluginStore
import java.net.URI
import java.time.LocalDate
import java.time.format.TextStyle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject

/**
 * Chat-completions requests and prompt assembly: [sendUserMessage] sends one
 * turn, [runAssistantTurn] plans over the plugin tools, [executeToolCall] runs
 * one planned call and [searchWeb] queries the provider's search tool.
 */
class AssistantService {

    /** One plain-text chat turn: [prompt] is the optional system instruction,
     *  [userText] one user message, [imageB64] an optional JPEG attached to it. */
    suspend fun sendUserMessage(
        prefs: AppPreferences,
        prompt: String?,
        userText: String,
        maxTokens: Int,
        imageB64: String? = null,
    ): String {
        // Without an image the user content is a plain string. With imageB64 set it becomes a
        // two-part array: the text, then an image_url holding a base64 JPEG data URL. A null or
        // blank prompt adds no system message.
        val messages = JSONArray().apply {
            if (!prompt.isNullOrBlank()) {
                put(JSONObject().put("role", "system").put("content", prompt))
            }
            put(
                JSONObject().put("role", "user").put(
                    "content",
                    if (imageB64 == null) userText else JSONArray()
                        .put(JSONObject().put("type", "text").put("text", userText))
                        .put(JSONObject().put("type", "image_url").put(
                            "image_url",
                            JSONObject().put("url", "data:image/jpeg;base64,$imageB64")
                        ))
                )
            )
        }
        return requestChatCompletion(prefs, messages, maxTokens)
    }

    /**
     * Runs one typed or spoken command as a single user turn in non-conversational mode, so an
     * answer that is not JSON raises an error instead of becoming a chat reply.
     */
    suspend fun sendCommand(context: Context, text: String): CommandResult {
        val cleaned = text.trim()
        if (cleaned.isEmpty()) throw AppException("Скажи или напиши команду")
        return runAssistantTurn(context, listOf(ChatTurn(cleaned, user = true)), conversational = false)
    }

    /**
     * One chat-completions request built from AppPreferences. The "thinking"
     * switch is only sent to deepseek endpoints.
     */
    suspend fun requestChatCompletion(
        prefs: AppPreferences,
        messages: JSONArray,
        maxTokens: Int,
    ): String {
        // ifBlank comes after orEmpty, so a stored blank model falls back to the same default as a
        // missing one.
        val model = prefs.prefs.getString("model", "deepseek-flash").orEmpty()
        val body = JSONObject()
            .put("model", model.ifBlank { "deepseek-flash" })
            .put("messages", messages)
            .put("max_tokens", maxTokens)
            .put("stream", false)
        // The check is a case-insensitive substring test on the whole configured URL, not just its
        // host.
        if ("deepseek" in prefs.getUrl().lowercase()) {
            body.put("thinking", JSONObject().put("type", "disabled"))
        }
        // trimEnd stops doubled slashes: a base ending in "/v1/" becomes
        // ".../v1/chat/completions".
        val endpoint = prefs.getUrl().trimEnd('/') + "/chat/completions"
        val response = withContext(Dispatchers.IO) {
            ApiPostJob(prefs, endpoint, body).invoke()
        }
        // A missing or empty choices array is reported as an unexpected API response rather than a
        // raw JSON exception.
        val choice = try {
            response.getJSONArray("choices").getJSONObject(0)
        } catch (e: Exception) {
            throw AppException("Неожиданный ответ API")
        }
        // A missing content field gives an empty string and so falls into the blank check below.
        val text = choice.getJSONObject("message").optString("content")
        if (text.isBlank()) {
            val finishReason = choice.optString("finish_reason")
            // "length" means the token budget ran out before any answer text.
            throw AppException(
                if (finishReason == "length") {
                    "Модель не успела ответить: лимит токенов ушёл на размышления"
                } else {
                    "ИИ вернул пустой ответ"
                }
            )
        }
        return text
    }

    /**
     * Sends a fixed one-word probe with no system prompt and a 200-token budget. Any failure
     * propagates as requestChatCompletion's exception, and success returns the trimmed reply.
     */
    suspend fun checkConnection(prefs: AppPreferences): String {
        return sendUserMessage(
            prefs,
            null,
            "Ответь одним словом: работает",
            200,
            null,
        ).trim()
    }

    /**
     * One chat-completions turn that either picks plugin-tool calls for the
     * latest utterance or answers conversationally.
     * [conversational] selects the chat prompt and a larger token budget, and
     * accepts a non-JSON answer as a plain chat reply.
     */
    suspend fun runAssistantTurn(
        context: Context,
        turns: List<ChatTurn>,
        conversational: Boolean,
    ): CommandResult {
        // Tools from all plugins are flattened into (plugin, tool) pairs. distinctBy keeps the
        // first pair for each tool name, so the prompt and executeToolCall agree on one owner per
        // name.
        val tools = PluginStore(context).listAllPlugins()
            .flatMap { plugin -> plugin.manifest.tools.map { t -> plugin to t } }
            .distinctBy { it.second.name }
        val prefs = AppPreferences(context, 0)
        // The date and localized weekday let the model turn relative dates into the YYYY-MM-DD
        // form the rules ask for.
        val today = LocalDate.now()
        val weekday = today.dayOfWeek.getDisplayName(TextStyle.FULL, AppLocale.display)
        val toolList = if (tools.isEmpty()) "(пока нет установленных плагинов с действиями)"
        else tools.joinToString("\n") { "${it.second.name} — ${it.second.description}" }
        // brevity ends the chat-mode rule sentence appended just before it, so the two texts must
        // stay in step.
        val brevity = if (conversational) {
            ", столько, сколько нужно.\n"
        } else ", коротко: дальше разговор продолжится в чате.\n"
        val prompt = buildString {
            if (conversational) {
                append("Ты ассистент приложения NIDots и общаешься с человеком в чате: ")
                append("дружелюбно, по-русски, по делу. Помнишь, о чём говорили выше. ")
                append("Если человек просит что-то сделать в приложении — вызываешь инструменты.\n")
            } else {
                append("Ты голосовой ассистент приложения NIDots. Человек говорит или пишет фразу. ")
                append("Если это команда — ты выбираешь действия из списка инструментов и заполняешь их аргументы. ")
                append("Если это разговор — отвечаешь.\n")
            }
            append("Сегодня $today, $weekday.\n")
            append("Инструменты:\n")
            append(toolList)
            append("\n\n")
            append("Ответь ТОЛЬКО одним JSON-объектом без markdown: ")
            append("{\"mode\": \"action\" или \"chat\", \"calls\": [{\"tool\": \"имя из списка\", \"args\": {...}}], \"reply\": \"ответ человеку по-русски\"}\n")
            append("Правила:\n")
            append("- Фраза просит что-то записать, добавить, отметить или посчитать в приложении — ")
            append("mode \"action\", вызови инструменты. Числа передавай числами, даты — в формате YYYY-MM-DD.\n")
            append("- Во фразе несколько действий («добавь сахар 5 грамм, вес 80 и завтра купить хлеб») — ")
            append("раздели её и вызови отдельный инструмент на каждое действие по порядку, даже если они в разных плагинах. ")
            append("Одинаковые действия («сахар 5 грамм и хлеб 50 грамм») — отдельные вызовы одного инструмента.\n")
            append("- Человек просто разговаривает, здоровается, спрашивает, просит совет или объяснение ")
            append("и ничего не просит сделать в приложении — mode \"chat\", calls пустой, ")
            append("а в reply ответь ему как собеседник, по-человечески")
            append(brevity)
            append("- Команда, но не хватает данных — calls пустой, mode \"action\", в reply спроси, что уточнить.\n")
            append("- Не выдумывай инструменты, которых нет в списке. ")
            append("В reply не используй markdown.")
        }
        // Turns keep their order and follow the system prompt. user=false maps to the assistant
        // role.
        val promptMessages = turns.map {
            (if (it.user) "user" else "assistant") to it.text
        }
        val maxTokens = if (conversational) 2000 else 1200
        val messages = JSONArray().put(JSONObject().put("role", "system").put("content", prompt))
        for ((role, content) in promptMessages) {
            messages.put(JSONObject().put("role", role).put("content", content))
        }
        // The request goes through the shared defaultInstance, whichever instance runs the turn.
        val responseText = defaultInstance.requestChatCompletion(prefs, messages, maxTokens)
        // If parsing fails in conversational mode, the raw text is wrapped as a chat reply with no
        // calls. In command mode the failure throws instead.
        val json = runCatching { extractJsonObject(responseText) }.getOrNull()
            ?: if (conversational) {
                JSONObject().put("reply", responseText.trim()).put("mode", "chat")
            } else throw AppException("ИИ ответил не в том формате")
        // At most ten calls run, one after another in the listed order, and any extra ones are
        // dropped. An entry that is not an object arrives as null and comes back as an unknown
        // action.
        val calls = json.optJSONArray("calls") ?: JSONArray()
        val results = (0 until minOf(calls.length(), 10)).map { index ->
            alternateInstance.executeToolCall(context, tools, calls.optJSONObject(index))
        }
        // Chat mode needs both the "chat" label and zero executed calls, so a chat-labelled answer
        // that still lists calls counts as an action.
        val chatMode = json.optString("mode") == "chat" && results.isEmpty()
        // The recorded utterance is the last turn's text, so turns must not be empty or last()
        // throws.
        return CommandResult(
            turns.last().text,
            json.optString("reply").trim(),
            results,
            chatMode,
        )
    }

    /**
     * An unknown or missing tool name returns a failed CommandCall with empty plugin fields and
     * never reaches a plugin. Otherwise the call is dispatched and its outcome copied alongside
     * the plugin's id and name.
     */
    suspend fun executeToolCall(
        context: Context,
        tools: List<Pair<PluginInfo, PluginTool>>,
        call: JSONObject?,
    ): CommandCall {
        val name = call?.optString("tool").orEmpty()
        val match = tools.firstOrNull { it.second.name == name }
            ?: return CommandCall(name, "", false, "", "Нет такого действия", "")
        // A missing or non-object args field is sent as an empty object.
        val args = call?.optJSONObject("args") ?: JSONObject()
        val result = RequestTracker.sendRequest(context, match.first, match.second.name, args)
        return CommandCall(
            tool = match.second.name,
            plugin = match.first.manifest.id,
            ok = result.ok,
            text = result.text,
            error = result.error,
            pluginName = match.first.manifest.name,
        )
    }

    suspend fun searchWeb(
        prefs: AppPreferences,
        query: String,
        originalQuestion: String,
    ): List<SearchHit> {
        // The query is cut to 128 characters and six hits are requested. The full original
        // question is sent alongside it.
        val body = JSONObject()
            .put("query", query.take(128))
            .put("count", 6)
            .put("ori_question", originalQuestion)
        // Bases with or without "/v1" or a trailing slash end up the same: ".../v1/" becomes "..."
        // and then ".../v1/tools/search".
        val base = prefs.getUrl().trimEnd('/').removeSuffix("/v1")
        val response = withContext(Dispatchers.IO) {
            ApiPostJob(prefs, "$base/v1/tools/search", body).invoke()
        }
        // A response without a results array gives an empty list rather than an error.
        val results = response.optJSONArray("results") ?: return emptyList()
        return (0 until results.length()).map { index ->
            results.getJSONObject(index)
        }.map { item ->
            val url = item.optString("url")
            val site = runCatching { URI(url).host?.removePrefix("www.") }.getOrNull()
                ?: item.optString("site_name")
            // Snippet and summary are joined by a newline, trimmed and capped at 700 characters.
            // When one part is empty, trim removes the stray newline.
            SearchHit(
                site,
                url,
                item.optString("title"),
                "${item.optString("snippet")}\n${item.optString("summary")}"
                    .trim().take(700),
            )
        }
    }

    /** One turn of a conversation: its text and whether the person (not the assistant) said it. */
    data class ChatTurn(val text: String, val user: Boolean)

    companion object {

        /**
         * AssistantService has no fields, so these two instances behave the same and only route
         * calls.
         */
        val defaultInstance = AssistantService()

        val alternateInstance = AssistantService()

        /**
         * Maps an HTTP status to a message and appends the body's error.message, cut to 160
         * characters, when the body parses and has one. For example, 429 with
         * {"error":{"message":"slow down"}} gives the rate-limit text followed by ": slow down".
         */
        fun describeApiError(code: Int, body: String): String {
            val message = runCatching {
                JSONObject(body).getJSONObject("error").optString("message")
            }.getOrDefault("")
            val base = when (code) {
                401 -> "Неверный API-ключ"
                402 -> "Недостаточно средств на балансе API"
                404 -> "Модель или адрес не найдены"
                429 -> "Слишком много запросов, попробуй позже"
                in 500..599 -> "Сервер API недоступен"
                else -> "Ошибка API ($code)"
            }
            return if (message.isBlank()) base else "$base: ${message.take(160)}"
        }

        @JvmStatic
        fun readAiButtonMode(context: Context): AiButtonPlacement {
            // Reads "ai_button" from the "ui" preferences. A missing value or one that matches no
            // enum name exactly falls back to RIGHT.
            val value = context.getSharedPreferences(
                "ui", Context.MODE_PRIVATE
            ).getString("ai_button", null)
            return AiButtonPlacement.values().firstOrNull { it.name == value }
                ?: AiButtonPlacement.RIGHT
        }

        /** Cuts the outermost `{...}` out of a model answer and parses it. */
        fun extractJsonObject(content: String): JSONObject {
            // In "Sure: {"mode":"chat"} ok" the first { and last } enclose the object. Two
            // separate objects in one answer are cut as a single span, which then fails to parse
            // and gives the second error.
            val start = content.indexOf('{')
            val end = content.lastIndexOf('}')
            if (start < 0 || end <= start) {
                throw AppException("ИИ ответил не в том формате: ${content.take(120)}")
            }
            return try {
                JSONObject(content.substring(start, end + 1))
            } catch (e: Exception) {
                throw AppException("Не удалось разобрать ответ ИИ")
            }
        }
    }
}
