package app.modifier;

/**
 * Stand-in: androidx.compose.ui.Alignment.Horizontal under the made-up name app.modifier.HorizontalAlignment: an interface below b0.f_2 that the
 * alignment constants (b0.c_2) implement.
 */
public interface HorizontalAlignment extends b0.f_2 {
}
