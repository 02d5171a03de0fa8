package selection;

/** Stand-in: androidx.compose.foundation.text.selection.OffsetProvider under a made-up name. */
public interface OffsetProvider {
    /** provide: the handle's position (packed Offset). */
    long provide();
}
