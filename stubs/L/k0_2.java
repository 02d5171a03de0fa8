package L;

/**
 * Stand-in: the shrunk name of androidx.compose.material3.TextKt (b: Text). Text emits a text node
 * that shows the string in its colour; the rest of the look (size, font, spacing, alignment,
 * lines) is not drawn.
 * material.Texts, app.material.Texts and material.TextBlocks hand on to it.
 */
public final class k0_2 {
    private k0_2() {
    }

    /**
     * Text(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign,
     * lineHeight, overflow, softWrap, maxLines, minLines, style)
     */
    public static void b(String text, Object modifier, long color, long fontSize, Object fontWeight, Object fontFamily,
            long letterSpacing, Object textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines,
            int minLines, Object style, P.o_2 composer, int changed, int changed1, int mask) {
        // The style argument is never read, so a colour or size given only through style is lost
        // here, unlike the library's Text.
        y0.G_2 node = y0.G_2.emit(composer, "Text");
        node.text = text;
        if (color != i0.p_2.g) node.color = i0.D_2.u(color);
        node.setModifier(modifier);
    }
}
