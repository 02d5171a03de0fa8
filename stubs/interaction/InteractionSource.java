package interaction;

/**
 * Stand-in: androidx.compose.foundation.interaction.InteractionSource under the made-up name
 * interaction.InteractionSource; w.k_2 implements it.
 */
public interface InteractionSource {
}
