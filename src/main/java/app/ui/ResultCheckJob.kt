/*
 * Tests the API connection through AssistantService.defaultInstance with the stored settings and
 * writes a pair to inputState. The pair is true with at most 40 characters of the reply, or false
 * with the AppException message. doneState is cleared only after that write.
 */
package app.ui

import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/** Java builds it as a suspend block (with its completion) and launches it: launch(scope) { invoke() }. */
class ResultCheckJob(
    private val settings: AppPreferences,
    private val inputState: MutableState<Pair<Boolean, String>?>,
    private val doneState: MutableState<Boolean>,
    completion: Continuation<*>?,
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    /**
     * Starts the suspend body directly on the given continuation and ignores scope.
     */
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        (suspend { invoke() }).startCoroutineUninterceptedOrReturn(continuation)

    suspend fun invoke() {
        inputState.value = try {
            Pair(
                true,
                "Работает · ответ: ${AssistantService.defaultInstance.checkConnection(settings).take(40)}"
            )
        } catch (e: AppException) {
            // A null message falls back to the generic Russian error word.
            Pair(false, e.message ?: "Ошибка")
        }
        doneState.value = false
    }
}
