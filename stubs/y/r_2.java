package y;

/** Stand-in: the shrunk name of androidx.compose.foundation.layout.ColumnKt (columnMeasurePolicy). */
public final class r_2 {
    private r_2() {
    }

    /** columnMeasurePolicy(verticalArrangement, horizontalAlignment) */
    public static s_2 a(j_2.Vertical verticalArrangement, b0.f_2 horizontalAlignment, Object composer, int changed) {
        // A new policy comes back on every call, and composer and changed go unused, whereas
        // Compose's columnMeasurePolicy remembers one for the same arrangement and alignment.
        return new s_2(verticalArrangement, horizontalAlignment);
    }
}
