package J0;

/**
 * Stand-in: the shrunk name of androidx.compose.ui.text.TextStyle (the values the code sets: colour,
 * font size, font weight, letter spacing, text alignment, line height); d is TextStyle.Default.
 */
public class M_2 {
    /** TextStyle.Default */
    public static final M_2 d = new M_2(i0.p_2.g, 0x0L, null, 0x0L, 0, 0x0L, -1);

    public final long color;
    public final long fontSize;
    public final Object fontWeight;
    public final long letterSpacing;
    public final int textAlign;
    public final long lineHeight;

    /** TextStyle(color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight) with defaults. */
    public M_2(long color, long fontSize, Object fontWeight, long letterSpacing, int textAlign, long lineHeight, int mask) {
        // The mask is ignored, so every argument is stored as passed; the library's defaults
        // method puts default values in for the arguments the mask marks.
        this.color = color;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
        this.letterSpacing = letterSpacing;
        this.textAlign = textAlign;
        this.lineHeight = lineHeight;
    }
}
