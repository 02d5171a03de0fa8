package q;

/**
 * Stand-in: the shrunk name of androidx.compose.animation.EnterExitTransitionKt: a fadeIn, b fadeOut,
 * c scaleIn; the field a is the default spring of the offset animations.
 */
public final class D_2 {
    /** DefaultOffsetAnimationSpec: spring(stiffness = MediumLow, visibilityThreshold = IntOffset(1, 1)). */
    public static final r.n0_2 a = new r.T_2(1.0f, 400.0f, new V0.k_2((1L << 32) | 1L));

    private D_2() {
    }

    /** fadeIn(animationSpec) from alpha 0 */
    public static H_2 a(r.n0_2 animationSpec) {
        return new H_2(new X_2(new X_2.Fade(0.0f, animationSpec), null, null, null, 0));
    }

    /** fadeOut(animationSpec) to alpha 0 */
    public static I_2 b(r.n0_2 animationSpec) {
        return new I_2(new X_2(new X_2.Fade(0.0f, animationSpec), null, null, null, 0));
    }

    /** scaleIn(animationSpec, initialScale) from the centre */
    public static H_2 c(r.n0_2 animationSpec, float initialScale) {
        long center = ((long) Float.floatToRawIntBits(0.5f) << 32) | (Float.floatToRawIntBits(0.5f) & 0xFFFFFFFFL);
        return new H_2(new X_2(null, null, new N_2(initialScale, center, animationSpec), null, 0));
    }
}
