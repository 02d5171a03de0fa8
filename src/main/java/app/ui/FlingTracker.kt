/*
 * Follows one pointer gesture and decides whether it becomes a horizontal drag of pagerState.
 * Until a fling exists, each delta goes through h0.b_2.e into fin and is tested there. A vertical
 * offset past threshold ends the gesture, and a drag starts only once horizontal travel passes
 * twice the threshold and 2.5 times the vertical. After that, each horizontal delta, negated,
 * feeds the fling's deltas. The finally block always calls finishFling.
 */
package app.ui

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class FlingTracker(
    private val threshold: Float,
    private val pagerState: C.d_2,
    private val coroutineScope: CoroutineScope,
    private val scale: Float,
    private val sizer: (Int) -> Any?,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : V1.e_2 {

    suspend operator fun invoke(input: s0.H_2) {
        var fling: StateHolder? = null
        val tip = u.i1_2.b(input, false, s0.k_2.Initial)
        var fin = 0L
        val trace = t0.d_2()
        trace.a(tip.b, tip.c)
        try {
            while (true) {
                val ev = input.a(s0.k_2.Initial)
                val ch = ev.a.firstOrNull { s0.q_2.d(it.a, tip.a) } ?: break
                // The loop stops when no change matches the first pointer, when ch.d is false, or
                // when more than one change arrives.
                if (!ch.d || ev.a.size > 1) break
                val delta = s0.q_2.f(ch, false)
                trace.a(ch.b, ch.c)
                if (fling == null) {
                    fin = h0.b_2.e(fin, delta)
                    // Смещение упаковано в Long: старшие 32 бита — x, младшие — y
                    val dy = Float.fromBits((fin and 0xffffffffL).toInt())
                    if (abs(dy) > threshold) return
                    val dx = Float.fromBits((fin shr 32).toInt())
                    if (abs(dx) < threshold * 2) continue
                    // Example: threshold 10, dy 8 and dx 25 pass both tests (25 ≥ 20 and 25 ≥ 8 ×
                    // 2.5 = 20) and start the fling; dx 18 would keep waiting.
                    if (abs(dx) < abs(dy) * 2.5f) continue
                    fling = StateHolder(pagerState.j())
                    // The drag coroutine is launched only once per gesture and shares the
                    // StateHolder that this loop feeds.
                    coroutineScope.launch(block = UserInputDragCoroutine(fling, pagerState, scale, sizer, null) as suspend CoroutineScope.() -> Unit)
                }
                fling.deltas.m(-Float.fromBits((delta shr 32).toInt()))
                ch.a()
            }
        } finally {
            finishFling(fling, trace)
        }
    }

    /**
     * Runs on every exit, including return and cancellation. It sets velocity from trace and calls
     * deltas.l(null) only when a fling was started.
     */
    private fun finishFling(fling: StateHolder?, trace: t0.d_2) {
        if (fling != null) {
            fling.velocity = V0.r_2.b(trace.b(U0.n_2.e(Float.MAX_VALUE, Float.MAX_VALUE)))
            fling.deltas.l(null)
        }
    }

    // awaitEachGesture runs this as its suspend block: (AwaitPointerEventScope, continuation).
    @Suppress("UNCHECKED_CAST")
    override fun j(p1: Any?, p2: Any?): Any? = (suspend { invoke(p1 as s0.H_2) }).startCoroutineUninterceptedOrReturn(p2 as Continuation<Unit>)
}
