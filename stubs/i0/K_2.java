package i0;

/**
 * Stand-in: the shrunk name of androidx.compose.ui.graphics.TransformOrigin (its Companion's
 * Center is b): two fractions packed as floats in a long.
 */
public final class K_2 {
    /** Center */
    public static final long b = ((long) Float.floatToRawIntBits(0.5f) << 32) | (Float.floatToRawIntBits(0.5f) & 0xFFFFFFFFL);

    private K_2() {
    }
}
