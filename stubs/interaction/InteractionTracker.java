package interaction;

/**
 * Stand-in: androidx.compose.foundation.interaction.MutableInteractionSource() under the made-up
 * name interaction.InteractionTracker: a class in w.k_2's chain.
 */
public class InteractionTracker extends w.k_2 {
    public InteractionTracker() {
    }
}
