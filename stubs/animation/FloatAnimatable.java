package animation;

/**
 * Stand-in: androidx.compose.animation.core.Animatable (of a Float) under a made-up name; a class in
 * the Animatable chain (androidx.compose.animation.core.Animatable carries it, r.d_2 is the class
 * every animatable is made as). app.animate.AnimatableValue is another of its names.
 */
public class FloatAnimatable extends androidx.compose.animation.core.Animatable<Float, Object>
        implements app.animate.AnimatableValue {
    public FloatAnimatable(Float initialValue) {
        super(initialValue);
    }
}
