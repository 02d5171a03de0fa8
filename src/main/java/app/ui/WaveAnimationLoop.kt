/*
 * Drives a bar meter once per frame until its coroutine is cancelled. Each pass eases every entry
 * of heights toward a sine-shaped target scaled by levelState, then waits for the next frame
 * through ActionLambda, which shares frameRef and phaseState. heights is written in place, so
 * whoever holds the array sees each update.
 */
package app.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.withFrameNanos
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.math.abs
import kotlin.math.sin
import kotlin.jvm.internal.Ref

class WaveAnimationLoop(private val barCount: Int, private val amplitude: Int, private val heights: FloatArray, private val phaseState: P.c0_2, private val levelState: MutableState<Float>,
                        @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) : app.functions.Function2 {
    suspend operator fun invoke(scope: CoroutineScope) {
        val frameRef = Ref.LongRef()
        withFrameNanos(ActionLambda(7, frameRef, phaseState))
        while (true) {
            // Ease each bar toward a sine wave scaled by the level, taller toward the middle
            (0 until barCount).forEach { i ->
                val position = i.toFloat()
                // mid is the centre index, and edge is 1 at the centre and 0 at the ends; 5 bars
                // give mid 2 and edges 0, 0.5, 1, 0.5, 0.
                val mid = (barCount - 1) / 2f
                val edge = 1f - abs(position - mid) / mid
                val sine = 0.5f + 0.5f * sin(phaseState.g() * 5f - position * 0.55f)
                // The result lies between 1 and amplitude: at level 1, sine 1 and the centre bar,
                // (0.65 + 0.35) × (amplitude − 1) × 1 + 1 equals amplitude.
                val target = (edge * 0.65f + 0.35f) * ((amplitude - 1) * (levelState.value * 0.88f + 0.12f) * sine) + 1f
                // Each frame closes 30% of the gap, so a gap of 10 shrinks to 7 and jumps in level
                // are smoothed.
                heights[i] = heights[i] + (target - heights[i]) * 0.3f
            }
            withFrameNanos(ActionLambda(7, frameRef, phaseState))
        }
    }

    // LaunchedEffect runs this as its suspend block: (scope, continuation).
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? = (suspend { invoke(p1 as CoroutineScope) }).startCoroutineUninterceptedOrReturn(p2 as Continuation<Unit>)
}
