package gestures;

/** Stand-in: androidx.compose.foundation.gestures.Orientation under the made-up name gestures.Axis. */
public enum Axis {
    Vertical,
    Horizontal
}
