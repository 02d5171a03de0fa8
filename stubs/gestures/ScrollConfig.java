package gestures;

/**
 * Stand-in: androidx.compose.foundation.gestures.ScrollConfig under the made-up name
 * gestures.ScrollConfig (the pager passes it along; the stand-in gets no mouse-wheel input).
 */
public interface ScrollConfig {
}
