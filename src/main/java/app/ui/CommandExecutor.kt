/*
 * Runs one voice command through AssistantService and writes the outcome into two Compose states:
 * the results and the voice state. The suspending invoke does the work, and the two-argument
 * invoke starts it on the caller's continuation so a launcher can run it as a block. A clarifying
 * chat turn goes to onClarify and leaves both states unchanged. Any other turn, or any thrown
 * exception, ends in results with a status or in showError.
 */
package app.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import com.sollatra.nidots.CaloriesWidget
import com.sollatra.nidots.PluginWidget
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class CommandExecutor(
    private val context: Context,
    private val command: String,
    private val onClarify: ((String, String?) -> Any?)?,
    private val resultsState: MutableState<List<ResultItem>>,
    private val stateState: MutableState<VoiceState>,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : app.functions.Function2 {

    suspend operator fun invoke() {
        try {
            val turn = AssistantService.alternateInstance.sendCommand(context, command)
            @Suppress("UNCHECKED_CAST")
            val outcomes = turn.calls as List<CommandCall>
            // Уточняющий вопрос ассистента передаётся в onClarify
            if (turn.chat && onClarify != null) {
                onClarify.invoke(command, turn.reply)
                return
            }
            // Each call becomes one item, with its text when ok and its error otherwise, so a
            // failed call still shows its reason.
            var results = outcomes.map { res ->
                ResultItem(
                    res.pluginName,
                    if (res.ok) res.text else res.error,
                    res.ok,
                )
            }
            // The reply is used only as a fallback, when it is not blank and no call produced an
            // item. Example: no calls and reply "Hi" give one item ("", "Hi", false) and status
            // FAILED.
            val pure = turn.reply?.takeIf { it.isNotBlank() && results.isEmpty() }
            val answer = pure?.let { ResultItem("", it, false) }
            results = results + listOfNotNull(answer)
            // An empty call list also gives FAILED, because any is false on an empty list.
            val status = if (outcomes.any { it.ok }) VoiceState.DONE else VoiceState.FAILED
            resultsState.value = results
            stateState.value = status
            // The list is empty only when there were no calls and no usable reply; showError is
            // then called after both states were written, and the widgets are still refreshed.
            if (resultsState.value.isEmpty()) {
                VoiceScreenKt.showError(resultsState as runtime.MutableState, stateState as runtime.MutableState, "Не поняла, что сделать")
            }
            // Обновляем виджеты
            PluginWidget.updateAll(context.applicationContext)
            CaloriesWidget.updateAll(context.applicationContext)
        } catch (e: Exception) {
            // This catches exceptions from the request, the cast and the widget updates; a null
            // message falls back to the fixed text.
            VoiceScreenKt.showError(resultsState as runtime.MutableState, stateState as runtime.MutableState, e.message ?: "Не получилось выполнить команду")
        }
    }

    // launch runs this as its suspend block: (scope, continuation).
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? = (suspend { invoke() }).startCoroutineUninterceptedOrReturn(p2 as Continuation<Unit>)
}
