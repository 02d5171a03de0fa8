/*
 * Waits 3.5 seconds and then calls onNext, but only if auto-advance is enabled and the voice state
 * reads DONE when the block starts. The two-argument invoke lets a LaunchedEffect run it, and the
 * continuation argument is ignored.
 */
package app.ui

import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.delay

class AutoAdvanceCoroutine(private val autoNextEnabled: Boolean, private val onNext: () -> Any?, private val wantsReply: MutableState<VoiceState>,
                           @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) : app.functions.Function2 {
    suspend operator fun invoke() {
        // The state is read once at start, so a later change to DONE does not trigger the advance.
        if (autoNextEnabled && wantsReply.value == VoiceState.DONE) {
            delay(3500)
            onNext()
        }
    }

    // LaunchedEffect runs this as its suspend block: (scope, continuation).
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? = (suspend { invoke() }).startCoroutineUninterceptedOrReturn(p2 as Continuation<Unit>)
}
