package s0;

/**
 * Stand-in: the shrunk name of androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt
 * (pointerInput). The stand-in gets no pointer input, so the element keeps its key and handler and
 * never runs it.
 */
public final class D_2 {
    private D_2() {
    }

    /** Modifier.pointerInput(key1, block) */
    public static b0.p_2.Element a(b0.p_2 modifier, Object key1,
            androidx.compose.ui.input.pointer.PointerInputEventHandler block) {
        return b0.p_2.Element.join(modifier, new PointerInput(key1, block));
    }

    /** The pointerInput element. */
    public static final class PointerInput extends b0.p_2.Element {
        public final Object key;
        public final androidx.compose.ui.input.pointer.PointerInputEventHandler handler;

        public PointerInput(Object key, androidx.compose.ui.input.pointer.PointerInputEventHandler handler) {
            this.key = key;
            this.handler = handler;
        }

        @Override
        public String toString() {
            return "pointerInput";
        }
    }
}
