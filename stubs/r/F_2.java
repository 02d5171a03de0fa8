package r;

/**
 * Stand-in: the shrunk name of androidx.compose.animation.core.InfiniteTransition.TransitionAnimationState,
 * the State an infinite transition's animateFloat gives (h: the state holding its value).
 * animation.TransitionValue is its made-up name, a class in its chain (h is its state). Here the
 * value has jumped to the target.
 */
public class F_2 extends animation.TransitionValue {
    public final P.Y_2 h;
    public final Object initialValue;
    public final Object targetValue;
    public final n0_2 animationSpec;
    public final String label;

    public F_2(Object initialValue, Object targetValue, n0_2 animationSpec, String label) {
        super(targetValue);
        this.initialValue = initialValue;
        this.targetValue = targetValue;
        this.animationSpec = animationSpec;
        this.label = label;
        this.h = state;
    }
}
