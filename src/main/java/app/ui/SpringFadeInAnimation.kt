package app.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.spring

class SpringFadeInAnimation(private val targetAlpha: Animatable<Float, *>) {
    /**
     * A damping ratio of 0.8 is below 1, so alpha can briefly overshoot 1.
     */
    suspend operator fun invoke() { targetAlpha.animateTo(1f, spring(0.8f, Spring.StiffnessMediumLow)) }
}
