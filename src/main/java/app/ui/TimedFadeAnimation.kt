package app.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import kotlinx.coroutines.delay

class TimedFadeAnimation(private val startDelay: Int, private val targetAlpha: Animatable<Float, *>) {
    /**
     * Waits startDelay milliseconds, then fades to 1 over 320 ms.
     */
    suspend operator fun invoke() { delay(startDelay.toLong()); targetAlpha.animateTo(1f, tween(320, easing = r.z_2.a)) }
}
