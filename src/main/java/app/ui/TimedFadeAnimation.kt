/*
 * Waits startDelay milliseconds, then fades an alpha Animatable to 1 over 320 ms with the r.z_2.a
 * easing. Different startDelay values offset otherwise identical fades.
 */
package app.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.delay

class TimedFadeAnimation(private val startDelay: Int, private val targetAlpha: Animatable<Float, *>, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) : app.functions.Function2 {
    /**
     * A startDelay of 0 or less returns from delay at once, and cancelling during the delay skips
     * the fade.
     */
    suspend operator fun invoke() { delay(startDelay.toLong()); targetAlpha.animateTo(1f, tween(320, easing = r.z_2.a)) }

    // LaunchedEffect runs this as its suspend block: (scope, continuation).
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? = (suspend { invoke() }).startCoroutineUninterceptedOrReturn(p2 as Continuation<Unit>)
}
