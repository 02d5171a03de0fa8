package J;

/**
 * Stand-in: the shrunk name of androidx.compose.foundation.text.selection.TextSelectionColorsKt;
 * a is LocalTextSelectionColors, whose default is the library's blue (0xFF4286F4, background at 40%).
 */
public final class f0_2 {
    public static final P.R0_2 a = new P.R0_2(() -> new e0_2(0xFF4286F4L << 32, 0x664286F4L << 32));

    private f0_2() {
    }
}
