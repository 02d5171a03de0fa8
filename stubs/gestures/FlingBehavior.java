package gestures;

/**
 * Stand-in: androidx.compose.foundation.gestures.FlingBehavior under the made-up name
 * gestures.FlingBehavior (the type the lists take; the stand-in does not fling).
 */
public interface FlingBehavior {
}
