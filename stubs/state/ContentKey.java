package state;

/**
 * Stand-in: androidx.compose.runtime.MovableContent's key type under a made-up name (guess: the
 * code only passes it to a map's remove). Nothing here makes one.
 */
public interface ContentKey {
}
