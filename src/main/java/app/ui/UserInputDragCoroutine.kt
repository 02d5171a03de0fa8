/*
 * Runs the pager's drag-then-snap logic through C.K_2.r on state with MutatePriority.UserInput,
 * and hands the block's receiver to PagerSnapCoroutine. The two-argument j lets launch start it on
 * its continuation.
 */
package app.ui

import androidx.compose.foundation.MutatePriority
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class UserInputDragCoroutine(private val pagerState: StateHolder, private val state: C.d_2, private val pageSize: Float, private val onPageSelected: (Int) -> Any?,
                             @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) : V1.e_2 {
    /**
     * PagerSnapCoroutine is created anew on each run and gets the same pager, state, page size and
     * callback.
     */
    suspend operator fun invoke() { C.K_2.r(state, MutatePriority.UserInput) { PagerSnapCoroutine(pagerState, state, pageSize, onPageSelected)(this) } }

    // launch runs this as its suspend block: (scope, continuation).
    @Suppress("UNCHECKED_CAST")
    override fun j(p1: Any?, p2: Any?): Any? = (suspend { invoke() }).startCoroutineUninterceptedOrReturn(p2 as Continuation<Unit>)
}
