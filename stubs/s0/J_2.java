package s0;

/**
 * Stand-in: the shrunk name of androidx.compose.ui.input.pointer.SuspendingPointerInputModifierNodeImpl,
 * the PointerInputScope a pointerInput block runs in. The stand-in gets no pointer input, so
 * nothing makes one; b is its density.
 */
public abstract class J_2 implements u_2 {
}
