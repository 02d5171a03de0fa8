package input;

/**
 * Stand-in: androidx.compose.ui.text.input.DeleteSurroundingTextCommand under the made-up name
 * input.DeleteSurroundingTextCommand: deletes lengthBeforeCursor characters before the selection
 * and lengthAfterCursor after it.
 */
public class DeleteSurroundingTextCommand implements EditCommand {
    public final int lengthBeforeCursor;
    public final int lengthAfterCursor;

    public DeleteSurroundingTextCommand(int lengthBeforeCursor, int lengthAfterCursor) {
        this.lengthBeforeCursor = lengthBeforeCursor;
        this.lengthAfterCursor = lengthAfterCursor;
    }

    @Override
    public void applyTo(EditingBuffer buffer) {
        int selMin = Math.min(buffer.selectionStart, buffer.selectionEnd);
        int selMax = Math.max(buffer.selectionStart, buffer.selectionEnd);
        // Compose falls back to the text length when this sum overflows; here a huge
        // lengthAfterCursor wraps negative and replace throws.
        int afterEnd = Math.min(buffer.gapBuffer.length(), selMax + lengthAfterCursor);
        buffer.replace(selMax, afterEnd, "");
        int beforeStart = Math.max(0, selMin - lengthBeforeCursor);
        buffer.replace(beforeStart, selMin, "");
        int removed = selMin - beforeStart;
        buffer.selectionStart -= removed;
        buffer.selectionEnd -= removed;
    }

    @Override
    public String toString() {
        return "DeleteSurroundingTextCommand(lengthBeforeCursor=" + lengthBeforeCursor + ", lengthAfterCursor="
                + lengthAfterCursor + ")";
    }
}
