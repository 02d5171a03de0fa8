package app.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import com.sollatra.nidots.CaloriesWidget
import com.sollatra.nidots.PluginWidget

class CommandExecutor(
    private val context: Context,
    private val command: String,
    private val onClarify: ((String, String?) -> Unit)?,
    private val resultsState: MutableState<List<ResultItem>>,
    private val stateState: MutableState<VoiceState>,
) {

    suspend operator fun invoke() {
        try {
            val turn = AssistantService.alternateInstance.sendCommand(context, command)
            val outcomes = turn.calls
            // Уточняющий вопрос ассистента передаётся в onClarify
            if (turn.chat && onClarify != null) {
                onClarify.invoke(command, turn.reply)
                return
            }
            var results = outcomes.map { res ->
                ResultItem(
                    pluginName = res.pluginName,
                    message = if (res.ok) res.text else res.error,
                    isSuccess = res.ok,
                )
            }
            // The reply shows only when no call produced a result. It has an empty plugin name and
            // counts as unsuccessful.
            val pure = turn.reply?.takeIf { it.isNotBlank() && results.isEmpty() }
            val answer = pure?.let { ResultItem("", it, isSuccess = false) }
            results = results + listOfNotNull(answer)
            // DONE needs at least one successful call, so a reply-only turn ends FAILED.
            val status = if (outcomes.any { it.ok }) VoiceState.DONE else VoiceState.FAILED
            resultsState.value = results
            stateState.value = status
            // Empty only when there were no calls and the reply was null or blank.
            if (resultsState.value.isEmpty()) {
                showError(resultsState, stateState, "Не поняла, что сделать")
            }
            // Обновляем виджеты
            PluginWidget.updateAll(context.applicationContext)
            CaloriesWidget.updateAll(context.applicationContext)
        } catch (e: Exception) {
            showError(resultsState, stateState, e.message ?: "Не получилось выполнить команду")
        }
    }
}
