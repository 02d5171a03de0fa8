package i0;

/**
 * Stand-in: the shrunk name of androidx.compose.ui.graphics.Color, a value class over a long (a):
 * an sRGB colour is its ARGB int in the high 32 bits, as in Compose. The static b(alpha, color) is
 * copy(alpha = ...); the constants are Black (b), White (c), Transparent (f) and Unspecified (g).
 * app.graphics.PackedColor is a class in its chain (its value is a).
 */
public final class p_2 extends app.graphics.PackedColor {
    /** Black */
    public static final long b = D_2.c(0xFF000000L);
    /** White */
    public static final long c = D_2.c(0xFFFFFFFFL);
    /** Transparent */
    public static final long f = D_2.c(0x00000000L);
    /** Unspecified */
    public static final long g = 0x10L;

    /** the packed value */
    public final long a;

    public p_2(long value) {
        super(value);
        this.a = value;
    }

    /** copy(alpha = alpha) */
    public static long b(float alpha, long color) {
        int argb = D_2.u(color);
        int a = Math.round(Math.max(0f, Math.min(1f, alpha)) * 255f);
        return D_2.c(((long) a << 24) | (argb & 0x00FFFFFFL));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof p_2 && ((p_2) other).a == a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(a);
    }

    @Override
    public String toString() {
        // Prints the ARGB in hex, where Compose prints the float components and the colour space's
        // name.
        return String.format("Color(#%08X)", D_2.u(a));
    }
}
