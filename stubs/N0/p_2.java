package N0;

/**
 * Stand-in: the shrunk name of androidx.compose.ui.text.font.FontFamily.Companion (c: Monospace),
 * merged with the typeface request the font resolver is given.
 */
public class p_2 {
    public static final m_2 c = new m_2("monospace");

    /** The family the request asks for. */
    public final m_2 family;

    public p_2(m_2 family) {
        this.family = family;
    }
}
