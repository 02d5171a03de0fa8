package h0;

/**
 * Stand-in: the shrunk name of androidx.compose.ui.geometry.Offset, a value class over a long (a)
 * holding x (high 32 bits) and y (low 32 bits) as float bits. geometry.PackedOffset is a class in
 * its chain.
 */
public class b_2 {
    public final long a;

    public b_2(long value) {
        this.a = value;
    }

    /** plus */
    public static long e(long first, long second) {
        float x = Float.intBitsToFloat((int) (first >> 32)) + Float.intBitsToFloat((int) (second >> 32));
        float y = Float.intBitsToFloat((int) first) + Float.intBitsToFloat((int) second);
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }
}
