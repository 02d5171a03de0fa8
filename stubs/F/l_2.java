package F;

/**
 * Stand-in: the shrunk name of androidx.compose.foundation.text.BasicTextFieldKt (a: BasicTextField
 * over a String). It emits a text field node with the value and onValueChange.
 */
public final class l_2 {
    private l_2() {
    }

    /**
     * BasicTextField(value, onValueChange, modifier, readOnly, textStyle, keyboardOptions,
     * keyboardActions, singleLine, maxLines, minLines, visualTransformation, onTextLayout,
     * interactionSource, cursorBrush, decorationBox)
     */
    public static void a(String value, V1.c_2 onValueChange, Object modifier, boolean readOnly, Object textStyle,
            c0_2 keyboardOptions, b0_2 keyboardActions, boolean singleLine, int maxLines, int minLines,
            Object visualTransformation, Object onTextLayout, Object interactionSource, Object cursorBrush,
            Object decorationBox, P.o_2 composer, int changed, int changed1, int mask) {
        // Only the value, the modifier and, when editable, onValueChange reach the node; the
        // style, keyboard options, line limits and decoration box are ignored here, unlike the
        // library.
        y0.G_2 node = y0.G_2.emit(composer, "TextField");
        node.value = value;
        if (!readOnly) {
            node.onValueChange = onValueChange;
        }
        node.setModifier(modifier);
    }
}
