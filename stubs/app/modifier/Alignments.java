package app.modifier;

/**
 * Stand-in: androidx.compose.ui.Alignment.Companion under the made-up name app.modifier.Alignments:
 * the same constants as b0.c_2.
 */
public final class Alignments {
    public static final b0.c_2.Bias topStart = b0.c_2.e;
    public static final b0.c_2.Bias center = b0.c_2.i;
    public static final b0.c_2.HorizontalBias start = b0.c_2.q;
    public static final b0.c_2.HorizontalBias centerHorizontally = b0.c_2.CENTER_HORIZONTALLY;

    private Alignments() {
    }
}
