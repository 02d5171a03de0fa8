@file:JvmName("AnimationSpecKt")

package androidx.compose.animation.core

/*
 * Stand-in: androidx.compose.animation.core's tween and spring as Kotlin callers call them (named
 * and default arguments). They make the specs of r.e_2 (r.m0_2 TweenSpec, r.T_2 SpringSpec).
 */

fun tween(durationMillis: Int = 300, delayMillis: Int = 0, easing: r.u_2 = r.z_2.a): r.m0_2 =
    r.m0_2(durationMillis, delayMillis, easing)

fun spring(dampingRatio: Float = 1.0f, stiffness: Float = 1500.0f, visibilityThreshold: Any? = null): r.T_2 =
    r.T_2(dampingRatio, stiffness, visibilityThreshold)
