package k0;

/**
 * Stand-in: the shrunk name of androidx.compose.ui.graphics.drawscope.DrawScope (the members the
 * code calls): c is size, q center (both packed floats), and the Density members. The stand-in
 * draws no pixels, so draw calls do nothing; the app's drawing code still runs.
 */
public interface d_2 extends V0.d_2 {
    /** size: width in the high 32 bits, height in the low 32 bits (float bits) */
    long c();

    /** center */
    default long q() {
        long size = c();
        float x = Float.intBitsToFloat((int) (size >> 32)) / 2f;
        float y = Float.intBitsToFloat((int) size) / 2f;
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    /** drawCircle$default(color, radius, center, ...): nothing is drawn. */
    static void l(d_2 scope, long color, float radius, long center, int mask) {
    }
}
