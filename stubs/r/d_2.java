package r;

/**
 * Stand-in: the shrunk name of androidx.compose.animation.core.Animatable (d value, c animateTo).
 * It is the bottom of the Animatable chain (androidx.compose.animation.core.Animatable carries the
 * behaviour, animation.FloatAnimatable is in between), so every animatable the code makes is one of
 * these.
 */
public class d_2 extends animation.FloatAnimatable {
    public d_2(Float initialValue) {
        super(initialValue);
    }

    /** value */
    public Object d() {
        return getValue();
    }

    /** animateTo(targetValue, animationSpec): jumps to the target. */
    public Object c(Object targetValue, n0_2 animationSpec) {
        return animateTo((Float) targetValue, animationSpec);
    }
}
