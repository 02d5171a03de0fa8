/*
 * Staggers two fades. resultAnim starts in a child coroutine of the given scope, and after a 160
 * ms pause nextAnim runs its own 420 ms fade, so the two overlap for 260 ms.
 */
package app.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class FadeInSequence(private val nextAnim: Animatable<Float, *>, private val resultAnim: Animatable<Float, *>,
                     @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) : app.functions.Function2 {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Launching instead of awaiting lets the delay start at once, and the child is cancelled
        // together with scope.
        scope.launch { resultAnim.animateTo(1f, tween(420)) }
        delay(160)
        nextAnim.animateTo(1f, tween(420, easing = r.z_2.a))
    }

    // LaunchedEffect runs this as its suspend block: (scope, continuation).
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? = (suspend { invoke(p1 as CoroutineScope) }).startCoroutineUninterceptedOrReturn(p2 as Continuation<Unit>)
}
