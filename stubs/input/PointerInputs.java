package input;

/** Stand-in: Modifier.pointerInput (s0.D_2.a) under the made-up name input.PointerInputs. */
public final class PointerInputs {
    private PointerInputs() {
    }

    /** Modifier.pointerInput(key1, block) */
    public static b0.p_2.Element pointerInput(b0.p_2 modifier, Object key1,
            androidx.compose.ui.input.pointer.PointerInputEventHandler block) {
        return s0.D_2.a(modifier, key1, block);
    }
}
