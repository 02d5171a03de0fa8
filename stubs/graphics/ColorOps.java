package graphics;

/**
 * Stand-in: androidx.compose.ui.graphics.Color's helpers under the made-up name graphics.ColorOps:
 * BASE is Color.Black, withAlpha is copy(alpha) (i0.p_2).
 */
public final class ColorOps {
    public static final long BASE = i0.p_2.b;

    private ColorOps() {
    }

    /** copy(alpha = alpha) */
    public static long withAlpha(float alpha, long color) {
        return i0.p_2.b(alpha, color);
    }
}
