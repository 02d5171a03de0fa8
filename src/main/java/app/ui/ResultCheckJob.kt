package app.ui

import androidx.compose.runtime.MutableState

class ResultCheckJob(
    private val settings: ApiConfig,
    private val inputState: MutableState<Pair<Boolean, String>?>,
    private val doneState: MutableState<Boolean>
) {
    suspend fun invoke() {
        inputState.value = try {
            // Only the first 40 characters of the reply are shown.
            Pair(
                true,
                "Работает · ответ: ${AssistantService.testConnection(settings).take(40)}"
            )
        } catch (e: ApiException) {
            // A null message falls back to a fixed text.
            Pair(false, e.message ?: "Ошибка")
        }
        // Reset after either outcome.
        doneState.value = false
    }
}
