package r;

/** Stand-in: the shrunk name of androidx.compose.animation.core.AnimateAsStateKt (a animateFloatAsState). */
public final class h_2 {
    private h_2() {
    }

    /**
     * animateFloatAsState(targetValue, animationSpec): a remembered state that holds the target
     * (animations jump to their target here).
     */
    public static P.Q0_2 a(float targetValue, n0_2 animationSpec, P.o_2 composer, int changed, int mask) {
        return P.b_2.s(targetValue, composer);
    }
}
