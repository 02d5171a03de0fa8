package input;

/** Stand-in: androidx.compose.ui.text.input.EditCommand under the made-up name input.EditCommand. */
public interface EditCommand {
    void applyTo(EditingBuffer buffer);
}
