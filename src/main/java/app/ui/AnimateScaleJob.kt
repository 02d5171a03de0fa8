/*
 * Springs the held animatable to 1.0 using damping ratio 0.45 and stiffness 400.
 */
package app.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.spring

class AnimateScaleJob(private val animatable: Animatable<Float, *>) {
    suspend fun invoke() {
        animatable.animateTo(1.0f, spring(0.45f, 400.0f))
    }
}
