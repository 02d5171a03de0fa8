package animation;

/**
 * Stand-in: the animation core's top-level functions under a made-up name; they hand on to r.e_2
 * (which carries them).
 */
public final class AnimationFactory {
    private AnimationFactory() {
    }

    /** Animatable(0f) */
    public static FloatAnimatable newAnimatable() {
        return r.e_2.a();
    }

    /** rememberInfiniteTransition(label) */
    public static LoopTransition rememberTransition(String label, runtime.Composer composer, int changed) {
        return r.e_2.o(label, (P.o_2) composer, changed);
    }

    /** InfiniteTransition.animateFloat(initialValue, targetValue, animationSpec, label) */
    public static TransitionValue animateFloat(LoopTransition transition, float initialValue, float targetValue,
            r.n0_2 animationSpec, String label, runtime.Composer composer, int changed, int mask) {
        return r.e_2.f(transition, initialValue, targetValue, animationSpec, label, (P.o_2) composer, changed, mask);
    }

    /** infiniteRepeatable(animation, repeatMode) */
    public static r.n0_2 infiniteRepeatable(r.n0_2 animation, RepeatStyle repeatMode, int mask) {
        return r.e_2.n(animation, repeatMode, mask);
    }

    /** tween(durationMillis, delayMillis, easing) */
    public static r.m0_2 tween(int durationMillis, int delayMillis, r.u_2 easing, int mask) {
        return r.e_2.q(durationMillis, delayMillis, easing, mask);
    }

    /** spring(dampingRatio, stiffness, visibilityThreshold) */
    public static r.T_2 spring(float dampingRatio, float stiffness, Object visibilityThreshold, int mask) {
        return r.e_2.p(dampingRatio, stiffness, visibilityThreshold, mask);
    }
}
