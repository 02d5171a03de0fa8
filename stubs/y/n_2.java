package y;

/**
 * Stand-in: the shrunk name of androidx.compose.foundation.layout.BoxKt (the members the code
 * calls): a is Box(modifier) with no content, d is the box measure policy for an alignment.
 */
public final class n_2 {
    private n_2() {
    }

    /** Box(modifier): an empty box node. */
    public static void a(b0.p_2 modifier, Object composer, int changed) {
        y0.G_2 node = y0.G_2.emit(composer, "Box");
        node.setModifier(modifier);
    }

    /** rememberBoxMeasurePolicy / maybeCachedBoxMeasurePolicy */
    public static BoxPolicy d(b0.h_2 alignment, boolean propagateMinConstraints) {
        // A new policy comes back on each call, whereas Compose hands back a cached, shared policy
        // when the alignment is one of its standard ones.
        return new BoxPolicy(alignment, propagateMinConstraints);
    }

    /** The box measure policy: it keeps its alignment; the stand-in does not measure. */
    public static class BoxPolicy implements w0.I_2, measure.LayoutPolicy, app.measure.LayoutPolicy {
        public final b0.h_2 alignment;
        public final boolean propagateMinConstraints;

        public BoxPolicy(b0.h_2 alignment, boolean propagateMinConstraints) {
            this.alignment = alignment;
            this.propagateMinConstraints = propagateMinConstraints;
        }
    }
}
