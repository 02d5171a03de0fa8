package app.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import com.sollatra.nidots.CaloriesWidget
import com.sollatra.nidots.PluginWidget

class WidgetRefresher(
    private val context: Context,
    private val updater: PluginUiState,
    private val itemsState: MutableState<List<ChatMessage>>,
    private val queryState: MutableState<String>,
    private val loadingState: MutableState<Boolean>,
) {

    suspend operator fun invoke() {
        val answer = try {
            // Последние 20 сообщений чата передаются ассистенту как история
            val history = itemsState.value.map { msg ->
                val text = msg.text.ifBlank {
                    msg.actions.joinToString("; ") { it.text }
                }
                AssistantService.ChatTurn(text = text, fromUser = msg.fromUser)
            }.takeLast(20)
            val turn = AssistantService.alternateInstance.runAssistantTurn(context, history, withWidget = true)
            // Widgets refresh only when the turn made calls.
            if (turn.calls.isNotEmpty()) {
                PluginWidget.updateAll(context.applicationContext)
                CaloriesWidget.updateAll(context.applicationContext)
            }
            ChatMessage(
                fromUser = false,
                text = turn.reply,
                actions = turn.calls,
            )
        } catch (e: Exception) {
            // Failures become a chat message, so the append, save and loading reset below still
            // run.
            ChatMessage(
                fromUser = false,
                text = "Не получилось ответить: ${e.message ?: "ошибка"}",
            )
        }
        itemsState.value = itemsState.value + answer
        // Read after the append, so the saved list includes the answer.
        val chatQuery = queryState.value
        val chatItems = itemsState.value
        updater.saveMessages(chatQuery, chatItems)
        loadingState.value = false
    }
}
