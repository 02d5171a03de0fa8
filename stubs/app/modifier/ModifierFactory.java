package app.modifier;

/** Stand-in: androidx.compose.ui's materializeModifier (b0.a_2.c) under the made-up name app.modifier.ModifierFactory. */
public final class ModifierFactory {
    private ModifierFactory() {
    }

    /** materializeModifier */
    public static b0.p_2.Element materialize(Object composer, b0.p_2 modifier) {
        return b0.a_2.c(composer, modifier);
    }
}
