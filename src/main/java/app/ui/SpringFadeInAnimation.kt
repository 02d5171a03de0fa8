/*
 * Springs an alpha Animatable to 1 with damping ratio 0.8 and Spring.StiffnessMediumLow. The
 * continuation constructor argument is ignored, and the two-argument invoke starts the body on the
 * continuation that a LaunchedEffect passes in.
 */
package app.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.spring
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class SpringFadeInAnimation(private val targetAlpha: Animatable<Float, *>, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) : app.functions.Function2 {
    /**
     * A spring has no fixed duration, so how long it takes depends on the current value and
     * velocity.
     */
    suspend operator fun invoke() { targetAlpha.animateTo(1f, spring(0.8f, Spring.StiffnessMediumLow)) }

    // LaunchedEffect runs this as its suspend block: (scope, continuation).
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? = (suspend { invoke() }).startCoroutineUninterceptedOrReturn(p2 as Continuation<Unit>)
}
