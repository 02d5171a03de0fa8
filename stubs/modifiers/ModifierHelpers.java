package modifiers;

/**
 * Stand-in: Modifier.clip and androidx.activity's BackHandler (U1.a_2.j, U1.a_2.a) under the
 * made-up name modifiers.ModifierHelpers.
 */
public final class ModifierHelpers {
    private ModifierHelpers() {
    }

    /** Modifier.clip(shape) */
    public static b0.p_2.Element clip(b0.p_2 modifier, B1.f_2 shape) {
        return b0.p_2.Element.join(b0.m_2.a, U1.a_2.j(modifier, shape));
    }

    /** BackHandler(enabled, onBack) with defaults */
    public static void backHandler(boolean enabled, V1.a_2 onBack, Object composer, int changed, int defaults) {
        U1.a_2.a(enabled, onBack, (P.o_2) composer, changed, defaults);
    }
}
