package app.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween

class FadeInAnimation(private val targetAlpha: Animatable<Float, *>) {
    /**
     * Fades from the current value to 1 over 220 ms.
     */
    suspend operator fun invoke() { targetAlpha.animateTo(1f, tween(220, easing = r.z_2.a)) }
}
