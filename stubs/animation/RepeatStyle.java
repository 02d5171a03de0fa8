package animation;

/** Stand-in: androidx.compose.animation.core.RepeatMode under a made-up name. */
public enum RepeatStyle {
    Restart,
    Reverse
}
