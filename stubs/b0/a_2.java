package b0;

/**
 * Stand-in: the shrunk name of androidx.compose.ui.ComposedModifierKt (the member the code calls).
 * No modifier here is composed, so materializing hands the modifier back as it is.
 */
public final class a_2 {
    private a_2() {
    }

    /** materializeModifier */
    public static p_2.Element c(Object composer, p_2 modifier) {
        return p_2.Element.join(m_2.a, modifier);
    }
}
