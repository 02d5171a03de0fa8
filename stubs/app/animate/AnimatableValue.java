package app.animate;

/**
 * Stand-in: androidx.compose.animation.core.Animatable under a made-up name (its value);
 * animation.FloatAnimatable implements it.
 */
public interface AnimatableValue {
    Object getValue();
}
