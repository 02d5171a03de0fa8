package selection;

/**
 * Stand-in: androidx.compose.foundation.text.selection.TextFieldSelectionManager under a made-up
 * name: the field's state (its layout), the current value's selection (packed start and end), and
 * the handle positions. The stand-in has no text layout, so a manager is made with what it has.
 */
public class SelectionManager {
    /** LegacyTextFieldState: the field's layout coordinates and text layout, once laid out. */
    public static final class FieldState {
        private final w0.s_2 coordinates;
        private final LayoutHolder layout;

        public FieldState(w0.s_2 coordinates, LayoutHolder layout) {
            this.coordinates = coordinates;
            this.layout = layout;
        }

        public w0.s_2 layoutCoordinates() {
            return coordinates;
        }

        public LayoutHolder layoutResult() {
            return layout;
        }
    }

    /** TextLayoutResultProxy: the layout result. */
    public static final class LayoutHolder {
        private final text.LayoutResult result;

        public LayoutHolder(text.LayoutResult result) {
            this.result = result;
        }

        public text.LayoutResult getResult() {
            return result;
        }
    }

    /** TextFieldValue's selection (start in the high 32 bits, end in the low 32). */
    public static final class Value {
        private final long selection;

        public Value(long selection) {
            this.selection = selection;
        }

        public long getSelection() {
            return selection;
        }
    }

    private final FieldState state;
    private final Value value;
    private final long startHandle;
    private final long endHandle;

    public SelectionManager(FieldState state, Value value, long startHandle, long endHandle) {
        this.state = state;
        this.value = value;
        this.startHandle = startHandle;
        this.endHandle = endHandle;
    }

    public FieldState getState() {
        return state;
    }

    /** value */
    public Value currentValue() {
        return value;
    }

    /** getHandlePosition(isStartHandle) */
    public long handlePosition(boolean isStartHandle) {
        // Returns the fixed position given to the constructor, while Compose's manager computes it
        // from the text layout and the selection offsets.
        return isStartHandle ? startHandle : endHandle;
    }
}
