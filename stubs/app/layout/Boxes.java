package app.layout;

/** Stand-in: the box measure policy (y.n_2.d) under the made-up name app.layout.Boxes. */
public final class Boxes {
    private Boxes() {
    }

    /** maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints) */
    public static y.n_2.BoxPolicy boxPolicy(b0.h_2 alignment, boolean propagateMinConstraints) {
        return y.n_2.d(alignment, propagateMinConstraints);
    }
}
