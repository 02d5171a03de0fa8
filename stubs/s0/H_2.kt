package s0

/**
 * Stand-in: the shrunk name of androidx.compose.ui.input.pointer.AwaitPointerEventScope (a:
 * awaitPointerEvent(pass)). The stand-in gets no pointer input, so nothing makes one.
 */
interface H_2 : V0.d_2 {
    /** awaitPointerEvent(pass) */
    suspend fun a(pass: k_2): j_2
}
