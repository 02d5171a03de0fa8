package ui;

/**
 * Stand-in: androidx.compose.ui.Alignment.Vertical under the made-up name ui.VerticalAlignment: an interface below b0.g_2 that the
 * alignment constants (b0.c_2) implement.
 */
public interface VerticalAlignment extends b0.g_2 {
}
