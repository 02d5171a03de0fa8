package ui;

/**
 * Stand-in: androidx.compose.ui.Modifier under the made-up name ui.UiModifier: an interface below
 * b0.p_2 that every modifier object (b0.p_2.Element) implements; then is Modifier.then.
 */
public interface UiModifier extends b0.p_2 {
    /** then */
    default UiModifier then(b0.p_2 other) {
        return b0.p_2.Element.join(this, other);
    }
}
