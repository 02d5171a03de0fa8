package app.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import com.sollatra.nidots.CaloriesWidget
import com.sollatra.nidots.PluginWidget
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

/** One chat turn; the chat screen (Java) launches it as a suspend block: launch(scope) { invoke() }. */
class WidgetRefresher(
    private val context: Context,
    private val updater: ChatStore,
    private val itemsState: MutableState<List<ChatMessage>>,
    private val queryState: MutableState<String>,
    private val loadingState: MutableState<Boolean>,
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        (suspend { invoke() }).startCoroutineUninterceptedOrReturn(continuation)

    suspend operator fun invoke() {
        val answer = try {
            // Последние 20 сообщений чата передаются ассистенту как история
            val history = itemsState.value.map { msg ->
                val text = msg.text.ifBlank {
                    msg.actions.joinToString("; ") { it.text }
                }
                AssistantService.ChatTurn(text = text, user = msg.fromUser)
            }.takeLast(20)
            val turn = AssistantService.alternateInstance.runAssistantTurn(context, history, conversational = true)
            // Widgets refresh only when the turn made calls.
            if (turn.calls.isNotEmpty()) {
                PluginWidget.updateAll(context.applicationContext)
                CaloriesWidget.updateAll(context.applicationContext)
            }
            ChatMessage(false, turn.reply, turn.calls, false, 0)
        } catch (e: CancellationException) {
            // The chat closed while the assistant answered: the thread is kept as it stands,
            // with no answer, and the cancellation goes on.
            updater.saveMessages(queryState.value, itemsState.value)
            throw e
        } catch (e: Exception) {
            // Failures become a chat message, so the append, save and loading reset below still
            // run.
            ChatMessage(false, "Не получилось ответить: ${e.message ?: "ошибка"}", emptyList<CommandCall>(), false, 0)
        }
        itemsState.value = itemsState.value + answer
        // Read after the append, so the saved list includes the answer.
        val chatQuery = queryState.value
        val chatItems = itemsState.value
        updater.saveMessages(chatQuery, chatItems)
        loadingState.value = false
    }
}
