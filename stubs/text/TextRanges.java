package text;

/**
 * Stand-in: androidx.compose.ui.text.TextRange's members under a made-up name, on the packed range
 * (start in the high 32 bits, end in the low 32).
 */
public final class TextRanges {
    private TextRanges() {
    }

    private static int start(long range) {
        return (int) (range >> 32);
    }

    private static int end(long range) {
        return (int) (range & 0xFFFFFFFFL);
    }

    public static int min(long range) {
        return Math.min(start(range), end(range));
    }

    public static int max(long range) {
        return Math.max(start(range), end(range));
    }

    public static int length(long range) {
        return max(range) - min(range);
    }

    public static boolean collapsed(long range) {
        return start(range) == end(range);
    }
}
