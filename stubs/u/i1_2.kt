package u

import kotlinx.coroutines.awaitCancellation

/**
 * Stand-in: the shrunk name of androidx.compose.foundation.gestures.TapGestureDetectorKt (b:
 * awaitFirstDown, d: detectTapGestures). The stand-in gets no pointer input: awaitFirstDown asks
 * the scope for events until one goes down; detectTapGestures waits for taps that never come
 * until it is cancelled.
 */
object i1_2 {
    /** awaitFirstDown(requireUnconsumed, pass) */
    @JvmStatic
    suspend fun b(scope: s0.H_2, requireUnconsumed: Boolean, pass: s0.k_2): s0.r_2 {
        while (true) {
            val event = scope.a(pass)
            val down = event.a.firstOrNull { it.d && (!requireUnconsumed || !it.b()) }
            if (down != null && event.a.all { it.d }) return down
        }
    }

    /** detectTapGestures(onTap) */
    @JvmStatic
    suspend fun d(scope: s0.u_2, onTap: V1.c_2?): Any = awaitCancellation()
}
