package pointer;

/** Stand-in: Modifier.pointerInput (s0.D_2.a) under the made-up name pointer.PointerInput. */
public final class PointerInput {
    private PointerInput() {
    }

    /** Modifier.pointerInput(key1, block) */
    public static b0.p_2.Element pointerInput(b0.p_2 modifier, Object key1,
            androidx.compose.ui.input.pointer.PointerInputEventHandler block) {
        return s0.D_2.a(modifier, key1, block);
    }
}
