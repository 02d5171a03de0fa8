package app.ui

import androidx.compose.foundation.MutatePriority

class UserInputDragCoroutine(private val pagerState: StateHolder, private val state: C.d_2, private val pageSize: Float, private val onPageSelected: (Int) -> Unit) {
    /**
     * The drag and the snap run at UserInput priority, so they take over lower-priority scrolling.
     */
    suspend operator fun invoke() { C.K_2.r(state, MutatePriority.UserInput) { PagerSnapCoroutine(pagerState, state, pageSize, onPageSelected)(this) } }
}
