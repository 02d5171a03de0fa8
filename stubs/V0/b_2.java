package V0;

/**
 * Stand-in: the shrunk name of androidx.compose.ui.unit.Constraints, a value class over a long
 * (a). Packed here as min width, max width, min height, max height, 16 bits each (max 0xFFFF =
 * Infinity); the stand-in does not measure, so only a measure block that someone runs reads them.
 */
public final class b_2 {
    public static final int INFINITY = Integer.MAX_VALUE;

    public final long a;

    public b_2(long value) {
        this.a = value;
    }

    private static int part(long constraints, int shift) {
        int value = (int) ((constraints >>> shift) & 0xFFFF);
        return value == 0xFFFF ? INFINITY : value;
    }

    private static long pack(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        // A size of 0xFFFF or more is clamped and reads back as INFINITY, so 70000 gives
        // Integer.MAX_VALUE, where Compose's Constraints throws for a size it cannot encode.
        return ((long) Math.min(minWidth, 0xFFFF) << 48) | ((long) Math.min(maxWidth, 0xFFFF) << 32)
                | ((long) Math.min(minHeight, 0xFFFF) << 16) | Math.min(maxHeight, 0xFFFF);
    }

    /** Constraints(minWidth, maxWidth, minHeight, maxHeight) */
    public static long of(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return pack(minWidth, maxWidth, minHeight, maxHeight);
    }

    /** maxWidth */
    public static int h(long constraints) {
        return part(constraints, 32);
    }

    /**
     * copy(minWidth, maxWidth, minHeight, maxHeight) with defaults: bits 1, 2, 4, 8 of mask keep
     * the current value.
     */
    public static long a(long constraints, int minWidth, int maxWidth, int minHeight, int maxHeight, int mask) {
        if ((mask & 1) != 0) {
            minWidth = part(constraints, 48);
        }
        if ((mask & 2) != 0) {
            maxWidth = part(constraints, 32);
        }
        if ((mask & 4) != 0) {
            minHeight = part(constraints, 16);
        }
        if ((mask & 8) != 0) {
            maxHeight = part(constraints, 0);
        }
        return pack(minWidth, maxWidth, minHeight, maxHeight);
    }
}
