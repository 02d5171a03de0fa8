/*
 * Runs processStates on the two flags, then clears doneState once that call returns.
 */
package app.ui

import androidx.compose.runtime.MutableState

class ResetStateJob(
    private val firstState: MutableState<Boolean>,
    private val secondState: MutableState<Boolean>,
    private val doneState: MutableState<Boolean>
) {
    suspend fun invoke() {
        processStates(firstState, secondState)
        doneState.value = false
    }
}
