package layout;

/** Stand-in: rowMeasurePolicy (y.M_2.a) under the made-up name layout.Rows. */
public final class Rows {
    private Rows() {
    }

    /** rowMeasurePolicy(horizontalArrangement, verticalAlignment) */
    public static y.N_2 measurePolicy(y.b_2 arrangement, b0.g_2 alignment, Object composer, int changed) {
        return y.M_2.a(arrangement, alignment, composer, changed);
    }
}
