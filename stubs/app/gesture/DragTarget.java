package app.gesture;

/**
 * Stand-in: androidx.compose.foundation.gestures.ScrollScope under the made-up name
 * app.gesture.DragTarget: an interface below u.i0_2; dragBy is scrollBy (u.i0_2.a).
 */
public interface DragTarget extends u.i0_2 {
    /** scrollBy(pixels) */
    default float dragBy(float pixels) {
        return a(pixels);
    }
}
