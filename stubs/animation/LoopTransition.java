package animation;

/** Stand-in: androidx.compose.animation.core.InfiniteTransition under a made-up name. */
public class LoopTransition {
    public final String label;

    public LoopTransition(String label) {
        this.label = label;
    }
}
