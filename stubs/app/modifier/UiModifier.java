package app.modifier;

/**
 * Stand-in: androidx.compose.ui.Modifier under the made-up name app.modifier.UiModifier: an
 * interface below ui.UiModifier (and so below b0.p_2) that every modifier object
 * (b0.p_2.Element) implements.
 */
public interface UiModifier extends ui.UiModifier {
}
