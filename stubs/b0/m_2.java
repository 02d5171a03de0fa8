package b0;

/**
 * Stand-in: the shrunk name of androidx.compose.ui.Modifier.Companion, the empty modifier; a is its
 * one value. Its made-up names (ui.ModifierCompanion, app.modifier.ModifierCompanion,
 * ui.EmptyModifier, app.modifier.EmptyModifier, ui.BaseModifier) are interfaces it implements.
 */
public final class m_2 extends p_2.Element implements ui.ModifierCompanion, app.modifier.ModifierCompanion,
        ui.EmptyModifier, app.modifier.EmptyModifier, ui.BaseModifier {
    public static final m_2 a = new m_2();

    private m_2() {
    }

    @Override
    public p_2.Element c(p_2 other) {
        // Modifier.Companion in the library returns other unchanged whatever it is; here an other
        // that is not an Element is wrapped with this one in a Combined.
        return other instanceof p_2.Element ? (p_2.Element) other : join(this, other);
    }

    @Override
    public String toString() {
        return "Modifier";
    }
}
