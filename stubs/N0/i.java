package N0;

/** Stand-in: the shrunk name of androidx.compose.ui.text.font.FontStyle, a value class over an int (a). */
public final class i {
    public final int a;

    public i(int value) {
        this.a = value;
    }
}
