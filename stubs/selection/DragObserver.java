package selection;

/** Stand-in: androidx.compose.foundation.text.TextDragObserver under a made-up name. */
public interface DragObserver {
}
