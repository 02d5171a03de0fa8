package N0;

/** Stand-in: the shrunk name of androidx.compose.ui.text.font.FontFamily (a generic family by name). */
public class m_2 {
    public final String name;

    public m_2(String name) {
        this.name = name;
    }
}
