package y;

/** Stand-in: the shrunk name of androidx.compose.foundation.layout.RowKt (rowMeasurePolicy). */
public final class M_2 {
    private M_2() {
    }

    /** rowMeasurePolicy(horizontalArrangement, verticalAlignment) */
    public static N_2 a(b_2 horizontalArrangement, b0.g_2 verticalAlignment, Object composer, int changed) {
        // A new policy comes back on every call, and composer and changed go unused, whereas
        // Compose's rowMeasurePolicy remembers one for the same arrangement and alignment.
        return new N_2(horizontalArrangement, verticalAlignment);
    }
}
