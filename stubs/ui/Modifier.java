package ui;

/**
 * Stand-in: androidx.compose.ui.Modifier under the made-up name ui.Modifier: an interface below b0.p_2
 * that every modifier object (b0.p_2.Element) implements.
 */
public interface Modifier extends b0.p_2 {
}
