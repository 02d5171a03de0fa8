package app.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.withFrameNanos

class EnableOnceJob(
    private val enabled: Boolean,
    private val flagState: MutableState<Boolean>
) {
    /**
     * Does nothing when disabled. A cancelled frame wait leaves the flag false.
     */
    suspend fun invoke() {
        // Waits for the next frame before setting the flag, only once.
        if (enabled && !flagState.value) {
            withFrameNanos(ContentLambda2(8))
            flagState.value = true
        }
    }
}
