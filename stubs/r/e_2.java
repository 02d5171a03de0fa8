package r;

import kotlin.Unit;


/**
 * Stand-in: the shrunk name of the animation core's top-level functions the code calls
 * (AnimatableKt, AnimationSpecKt, InfiniteTransitionKt, SuspendAnimationKt): a Animatable(0f),
 * d animate, f animateFloat, n infiniteRepeatable, o rememberInfiniteTransition, p spring, q tween.
 * The stand-in's animations jump to their target. animation.AnimationFactory hands on to these.
 */
public final class e_2 {
    private e_2() {
    }

    /** InfiniteRepeatableSpec */
    public static final class InfiniteRepeatable implements n0_2 {
        public final n0_2 animation;
        public final animation.RepeatStyle repeatMode;

        public InfiniteRepeatable(n0_2 spec, animation.RepeatStyle repeatMode) {
            this.animation = spec;
            this.repeatMode = repeatMode;
        }
    }

    /** Animatable(0f) */
    public static d_2 a() {
        return new d_2(0.0f);
    }

    /**
     * animate(0f, targetValue, animationSpec, block): the block sees the target value (with
     * velocity 0) at once.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object d(float targetValue, n0_2 animationSpec, kotlin.jvm.functions.Function2 block) {
        block.invoke(targetValue, 0.0f);
        return Unit.INSTANCE;
    }

    /** InfiniteTransition.animateFloat(initialValue, targetValue, animationSpec, label) */
    public static F_2 f(animation.LoopTransition transition, float initialValue, float targetValue, n0_2 animationSpec,
            String label, P.o_2 composer, int changed, int mask) {
        composer.T(-1062847727);
        Object state = composer.H();
        // A changed target makes a new state object here, and a changed initial value alone makes
        // none; Compose remembers one state and updates its values in place.
        if (state == P.k_2.a || !((F_2) state).targetValue.equals(targetValue)) {
            state = new F_2(initialValue, targetValue, animationSpec, label);
            composer.d0(state);
        }
        composer.p(false);
        return (F_2) state;
    }

    /** infiniteRepeatable(animation, repeatMode): mask bit 2 means the default repeat mode (Restart). */
    public static InfiniteRepeatable n(n0_2 spec, animation.RepeatStyle repeatMode, int mask) {
        return new InfiniteRepeatable(spec, (mask & 2) != 0 ? animation.RepeatStyle.Restart : repeatMode);
    }

    /** rememberInfiniteTransition(label) */
    public static animation.LoopTransition o(String label, P.o_2 composer, int changed) {
        composer.T(1013651573);
        Object transition = composer.H();
        if (transition == P.k_2.a) {
            // The transition is only remembered; unlike Compose's, nothing here runs its
            // animations frame by frame.
            transition = new animation.LoopTransition(label);
            composer.d0(transition);
        }
        composer.p(false);
        return (animation.LoopTransition) transition;
    }

    /**
     * spring(dampingRatio, stiffness, visibilityThreshold): mask bits 1, 2, 4 take the defaults
     * (no bounce, medium stiffness, no threshold).
     */
    public static T_2 p(float dampingRatio, float stiffness, Object visibilityThreshold, int mask) {
        return new T_2((mask & 1) != 0 ? 1.0f : dampingRatio, (mask & 2) != 0 ? 1500.0f : stiffness,
                (mask & 4) != 0 ? null : visibilityThreshold);
    }

    /**
     * tween(durationMillis, delayMillis, easing): mask bits 1, 2, 4 take the defaults (300 ms, no
     * delay, FastOutSlowInEasing).
     */
    public static m0_2 q(int durationMillis, int delayMillis, u_2 easing, int mask) {
        return new m0_2((mask & 1) != 0 ? 300 : durationMillis, (mask & 2) != 0 ? 0 : delayMillis,
                (mask & 4) != 0 ? z_2.a : easing);
    }

    /** tween(durationMillis) */
    public static m0_2 q(int durationMillis) {
        return q(durationMillis, 0, null, 6);
    }
}
