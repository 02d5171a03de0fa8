package layout;

/** Stand-in: rowMeasurePolicy (y.M_2.a) under the made-up name layout.RowPolicies. */
public final class RowPolicies {
    private RowPolicies() {
    }

    /** rowMeasurePolicy(horizontalArrangement, verticalAlignment) */
    public static y.N_2 rowPolicy(y.b_2 arrangement, b0.g_2 alignment, Object composer, int changed) {
        return y.M_2.a(arrangement, alignment, composer, changed);
    }
}
