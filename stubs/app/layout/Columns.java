package app.layout;

/** Stand-in: columnMeasurePolicy (y.r_2.a) under the made-up name app.layout.Columns. */
public final class Columns {
    private Columns() {
    }

    /** columnMeasurePolicy(verticalArrangement, horizontalAlignment) */
    public static y.s_2 columnPolicy(y.j_2.Vertical arrangement, b0.f_2 alignment, Object composer, int changed) {
        return y.r_2.a(arrangement, alignment, composer, changed);
    }
}
