package w;

/**
 * Stand-in: the shrunk name of androidx.compose.foundation.interaction.MutableInteractionSourceImpl.
 * The stand-in has no pointer input, so no interaction is ever emitted into it.
 * interaction.InteractionSource is its made-up name (an interface it implements) and
 * interaction.InteractionTracker a class in its chain.
 */
public class k_2 implements interaction.InteractionSource {
    public k_2() {
    }
}
