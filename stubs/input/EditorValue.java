package input;

/**
 * Stand-in: androidx.compose.ui.text.input.TextFieldValue under the made-up name
 * input.EditorValue: a text, its selection and its composition (null when none).
 */
public class EditorValue {
    public final text.StyledText text;
    public final text.TextRange selection;
    public final text.TextRange composition;

    public EditorValue(text.StyledText text, text.TextRange selection, text.TextRange composition) {
        this.text = text;
        // Compose clamps selection to the text; this stub stores it unchecked.
        this.selection = selection;
        this.composition = composition;
    }

    @Override
    public String toString() {
        return "TextFieldValue(text='" + text + "', selection=" + selection + ", composition=" + composition + ")";
    }
}
