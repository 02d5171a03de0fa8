package N0;

/** Stand-in: the shrunk name of androidx.compose.ui.text.font.FontSynthesis, a value class over an int (a). */
public final class j_2 {
    public final int a;

    public j_2(int value) {
        this.a = value;
    }
}
