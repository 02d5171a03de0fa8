package modifiers;

/**
 * Stand-in: Modifier.clip, Modifier.verticalScroll and rememberScrollState (U1.a_2.j, G, F) under
 * the made-up name modifiers.ModifierExtensions.
 */
public final class ModifierExtensions {
    private ModifierExtensions() {
    }

    /** Modifier.clip(shape) */
    public static b0.p_2.Element clip(b0.p_2 modifier, B1.f_2 shape) {
        return b0.p_2.Element.join(b0.m_2.a, U1.a_2.j(modifier, shape));
    }

    /** Modifier.verticalScroll(state, enabled) */
    public static b0.p_2.Element verticalScroll(b0.p_2 modifier, Object state, boolean enabled) {
        return b0.p_2.Element.join(b0.m_2.a, U1.a_2.G(modifier, state, enabled));
    }

    /** rememberScrollState() */
    public static U1.a_2.ScrollState rememberScrollState(Object composer) {
        return U1.a_2.F(composer);
    }
}
