package input;

/**
 * Stand-in: androidx.compose.ui.text.input.TextFieldValue under the made-up name
 * input.EditingValue, as the merged text-input code reads it: a text and its selection (a packed
 * TextRange: start in the high 32 bits, end in the low 32).
 */
public class EditingValue {
    public final text.StyledText text;
    public final long selection;

    public EditingValue(text.StyledText text, long selection) {
        this.text = text;
        this.selection = selection;
    }
}
