package modifiers;

/** Stand-in: androidx.compose.ui's materializeModifier (b0.a_2.c) under the made-up name modifiers.ModifierResolver. */
public final class ModifierResolver {
    private ModifierResolver() {
    }

    /** materializeModifier */
    public static b0.p_2.Element resolve(Object composer, b0.p_2 modifier) {
        return b0.a_2.c(composer, modifier);
    }
}
