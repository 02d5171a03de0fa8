package L;

/**
 * Stand-in: the shrunk name of androidx.compose.material3.OutlinedTextFieldKt (a: OutlinedTextField
 * over a String). It emits a text field node with the value and onValueChange; the label,
 * placeholder (while the value is empty) and trailing content run inside it, and the label's text
 * names the field.
 */
public final class L_2 {
    private L_2() {
    }

    /**
     * OutlinedTextField(value, onValueChange, modifier, readOnly, textStyle, label, placeholder,
     * trailingIcon, visualTransformation, keyboardOptions, keyboardActions, singleLine, maxLines,
     * minLines, shape, colors)
     */
    public static void a(String value, V1.c_2 onValueChange, Object modifier, boolean readOnly, Object textStyle,
            V1.e_2 label, V1.e_2 placeholder, V1.e_2 trailingIcon, O0.F_2 visualTransformation,
            F.c0_2 keyboardOptions, Object keyboardActions, boolean singleLine, int maxLines, int minLines,
            Object shape, g0_2 colors, P.o_2 composer, int changed, int changed1) {
        // Only value, onValueChange, modifier, label, placeholder and trailing icon reach the node
        // here. Text style, visual transformation, keyboard options, line limits, shape and
        // colours are ignored, unlike the library's field, so a password transformation masks
        // nothing.
        y0.G_2 node = y0.G_2.begin(composer, "TextField");
        node.value = value;
        if (!readOnly) {
            node.onValueChange = onValueChange;
        }
        node.setModifier(modifier);
        if (label != null) {
            label.j(composer, 0);
        }
        if (placeholder != null && value.isEmpty()) {
            placeholder.j(composer, 0);
        }
        if (trailingIcon != null) {
            trailingIcon.j(composer, 0);
        }
        java.util.List<String> texts = node.texts();
        if (!texts.isEmpty()) {
            node.text = texts.get(0);
        }
        y0.G_2.end(composer);
    }
}
