package ui;

/**
 * Stand-in: androidx.compose.ui's materializeModifier (b0.a_2.c) and Modifier.then under the
 * made-up name ui.ModifierMaterializer.
 */
public final class ModifierMaterializer {
    private ModifierMaterializer() {
    }

    /** materializeModifier */
    public static b0.p_2.Element materialize(Object composer, b0.p_2 modifier) {
        return b0.a_2.c(composer, modifier);
    }

    /** Modifier.then */
    public static b0.p_2.Element combine(b0.p_2 outer, b0.p_2 inner) {
        return b0.p_2.Element.join(outer, inner);
    }
}
