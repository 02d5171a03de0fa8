package layout;

/** Stand-in: columnMeasurePolicy (y.r_2.a) under the made-up name layout.ColumnPolicies. */
public final class ColumnPolicies {
    private ColumnPolicies() {
    }

    /** columnMeasurePolicy(verticalArrangement, horizontalAlignment) */
    public static y.s_2 columnPolicy(y.j_2.Vertical arrangement, b0.f_2 alignment, Object composer, int changed) {
        return y.r_2.a(arrangement, alignment, composer, changed);
    }
}
