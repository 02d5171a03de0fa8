package androidx.compose.ui.input.pointer;

/**
 * Stand-in: androidx.compose.ui.input.pointer.PointerInputEventHandler, the block of
 * Modifier.pointerInput: a suspend function on the PointerInputScope (invoke(scope, continuation)).
 */
public interface PointerInputEventHandler {
    Object invoke(s0.u_2 scope, M1.c_2 continuation);
}
