package layouts;

/** Stand-in: the box measure policy (y.n_2.d) under the made-up name layouts.MeasurePolicies. */
public final class MeasurePolicies {
    private MeasurePolicies() {
    }

    /** maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints) */
    public static y.n_2.BoxPolicy forAlignment(b0.h_2 alignment, boolean propagateMinConstraints) {
        return y.n_2.d(alignment, propagateMinConstraints);
    }
}
