package layouts;

/**
 * Stand-in: androidx.compose.foundation.layout.PaddingValues under the made-up name layouts.Insets:
 * an interface that app.layout.Padding (the values) implements.
 */
public interface Insets {
}
