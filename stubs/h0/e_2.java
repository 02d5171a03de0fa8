package h0;

/**
 * Stand-in: the shrunk name of androidx.compose.ui.geometry.Size (width in the high 32 bits,
 * height in the low 32 bits, as float bits): c is minDimension.
 */
public final class e_2 {
    private e_2() {
    }

    /** minDimension */
    public static float c(long size) {
        return Math.min(Math.abs(Float.intBitsToFloat((int) (size >> 32))), Math.abs(Float.intBitsToFloat((int) size)));
    }
}
