package app.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

class AutoAdvanceCoroutine(private val autoNextEnabled: Boolean, private val onNext: () -> Unit, private val wantsReply: MutableState<ReplyStatus>) {
    suspend operator fun invoke() {
        // The status is read once before the delay and is not checked again afterwards.
        if (autoNextEnabled && wantsReply.value == ReplyStatus.DONE) {
            delay(3500)
            onNext()
        }
    }
}
