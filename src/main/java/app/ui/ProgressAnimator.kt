/*
 * Makes one suspending call on animatable with target 0.72f and a spec built from 1400, run as a
 * block through j.
 */
package app.ui

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

internal class ProgressAnimator(
    private val animatable: r.d_2,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : V1.e_2 {

    suspend operator fun invoke() {
        animatable.c(0.72f, r.e_2.q(1400))
    }

    // LaunchedEffect runs this as its suspend block: (scope, continuation).
    @Suppress("UNCHECKED_CAST")
    override fun j(p1: Any?, p2: Any?): Any? = (suspend { invoke() }).startCoroutineUninterceptedOrReturn(p2 as Continuation<Unit>)
}
