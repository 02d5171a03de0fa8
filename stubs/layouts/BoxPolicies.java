package layouts;

/** Stand-in: the box measure policy (y.n_2.d) under the made-up name layouts.BoxPolicies. */
public final class BoxPolicies {
    private BoxPolicies() {
    }

    /** maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints) */
    public static y.n_2.BoxPolicy forAlignment(b0.h_2 alignment, boolean propagateMinConstraints) {
        return y.n_2.d(alignment, propagateMinConstraints);
    }
}
