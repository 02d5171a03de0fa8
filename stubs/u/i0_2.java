package u;

/**
 * Stand-in: the shrunk name of androidx.compose.foundation.gestures.ScrollScope (a: scrollBy,
 * giving the distance consumed). app.gesture.DragTarget is its made-up name.
 */
public interface i0_2 {
    /** scrollBy(pixels) */
    float a(float pixels);
}
