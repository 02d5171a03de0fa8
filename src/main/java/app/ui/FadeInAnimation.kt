/*
 * Animates an alpha Animatable to 1 over 220 ms with the r.z_2.a easing. The two-argument invoke
 * starts the suspend body uninterceptedly on the given continuation and returns either its result
 * or the suspension marker.
 */
package app.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/** Java runs it as a LaunchedEffect block: (scope, continuation). */
class FadeInAnimation(private val targetAlpha: Animatable<Float, *>) : (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        (suspend { invoke() }).startCoroutineUninterceptedOrReturn(continuation)

    suspend operator fun invoke() { targetAlpha.animateTo(1f, tween(220, easing = r.z_2.a)) }
}
