package androidx.compose.animation.core;

import kotlin.Unit;


/**
 * Stand-in: androidx.compose.animation.core.Animatable, the top of the Animatable chain, carrying
 * its behaviour (r.d_2 is the class every animatable is made as). The value is held in a state, so
 * writing it recomposes what reads it. animateTo jumps to the target: the stand-in does not run
 * frames.
 */
public class Animatable<T, V> {
    private final P.Y_2 value;
    private T targetValue;

    public Animatable(T initialValue) {
        this.value = P.b_2.p(initialValue);
        this.targetValue = initialValue;
    }

    @SuppressWarnings("unchecked")
    public T getValue() {
        return (T) value.getValue();
    }

    public T getTargetValue() {
        return targetValue;
    }

    /**
     * Always false, because animateTo never leaves an animation running, unlike Compose, where
     * this is true while one runs.
     */
    public boolean isRunning() {
        return false;
    }

    /** animateTo(targetValue, animationSpec): the value becomes the target at once. */
    public Object animateTo(T targetValue, r.n0_2 animationSpec) {
        this.targetValue = targetValue;
        value.setValue(targetValue);
        return Unit.INSTANCE;
    }
}
