package input;

/**
 * Stand-in: androidx.compose.ui.text.input.EditingBuffer under the made-up name
 * input.EditingBuffer: the text being edited (gapBuffer), its selection and composition, which
 * the edit commands change.
 */
public class EditingBuffer {
    public final GapBuffer gapBuffer;
    public int selectionStart;
    public int selectionEnd;
    public int compositionStart = -1;
    public int compositionEnd = -1;

    public EditingBuffer(String text, int selectionStart, int selectionEnd) {
        this.gapBuffer = new GapBuffer(text);
        this.selectionStart = selectionStart;
        this.selectionEnd = selectionEnd;
    }

    /** the composition range, or null when there is none */
    public text.TextRange composition() {
        return compositionStart < 0 ? null : new text.TextRange(compositionStart, compositionEnd);
    }

    /** replace(start, end, text): replaces the range and drops the composition. */
    void replace(int start, int end, String text) {
        // Compose's replace also rejects a reversed range and moves the cursor after the new text;
        // this stub leaves the selection as it was, so each command sets it.
        gapBuffer.replace(start, end, text);
        compositionStart = -1;
        compositionEnd = -1;
    }

    /** PartialGapBuffer: the edited text (length(), and its text as toString()). */
    public static final class GapBuffer {
        private final StringBuilder text;

        GapBuffer(String text) {
            this.text = new StringBuilder(text);
        }

        public int length() {
            return text.length();
        }

        void replace(int start, int end, String value) {
            text.replace(start, end, value);
        }

        @Override
        public String toString() {
            return text.toString();
        }
    }
}
