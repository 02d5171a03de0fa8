package s0

import android.content.Context
import android.os.SystemClock
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

/**
 * Stand-in helper (no library name): where a pointerInput block gets its events, since the
 * stand-in has no touch screen. It is the block's PointerInputScope (J_2) and its
 * AwaitPointerEventScope (H_2): the host (the start runner, a test) plays a gesture with [swipe],
 * and awaitEachGesture (u.A0) runs the block in it once per gesture. requireOwner (y0.f_2) finds
 * [owner] here, whose viewConfiguration gives the system's touch slop.
 */
class PointerSession(private val context: Context) : J_2(), H_2 {
    private val events = Channel<j_2>(Channel.UNLIMITED)
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /** The owner that the block's node asks for; only its viewConfiguration is read. */
    val owner = z0.u_2().also {
        val slop = android.view.ViewConfiguration.get(context).scaledTouchSlop.toFloat()
        it.E = z0.u_2.ViewConfiguration { slop }
    }

    override fun b(): Float = context.resources.displayMetrics.density

    /** awaitPointerEvent(pass): the gesture's next event. */
    override suspend fun a(pass: k_2): j_2 = events.receive()

    /** awaitEachGesture(block): block runs in this scope for each gesture, one after the other. */
    suspend fun eachGesture(block: suspend H_2.() -> Unit) {
        // Unlike Compose's awaitEachGesture, the loop does not wait for every pointer to lift
        // between rounds, and only cancelling the session's scope ends it. Each event also comes
        // once whatever pass is asked for, where Compose hands it out once per pass.
        while (true) block(this)
    }

    /**
     * Starts handler (a pointerInput block) on the main thread and plays one finger dragged across
     * the middle of the screen by dx pixels (negative: to the left) in ten moves 10 ms apart, then
     * lifted. The host lets the main looper run, then calls [close].
     */
    fun swipe(handler: PointerInputEventHandler, dx: Float) {
        scope.launch {
            suspendCoroutineUninterceptedOrReturn<Any?> { cont -> handler.invoke(this@PointerSession, M1.c_2.of(cont)) }
        }
        val metrics = context.resources.displayMetrics
        val x = metrics.widthPixels / 2f
        val y = metrics.heightPixels / 2f
        val start = SystemClock.uptimeMillis()
        var last = pack(x, y)
        events.trySend(j_2(listOf(r_2(1L, start, last, true, last)), null))
        for (step in 1..10) {
            val position = pack(x + dx * step / 10, y)
            events.trySend(j_2(listOf(r_2(1L, start + 10L * step, position, true, last)), null))
            last = position
        }
        events.trySend(j_2(listOf(r_2(1L, start + 110L, last, false, last)), null))
    }

    /** Ends the session: the handler, waiting for a next gesture, is cancelled. */
    fun close() {
        scope.cancel()
    }

    private fun pack(x: Float, y: Float): Long =
        (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)

    companion object {
        /** The pointerInput block in node's modifier, or null. */
        @JvmStatic
        fun handler(node: y0.G_2): PointerInputEventHandler? = find(node.modifier)

        private fun find(modifier: Any?): PointerInputEventHandler? = when (modifier) {
            is D_2.PointerInput -> modifier.handler
            is b0.p_2.Combined -> find(modifier.outer) ?: find(modifier.inner)
            else -> null
        }
    }
}
