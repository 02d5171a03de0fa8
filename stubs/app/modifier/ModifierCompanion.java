package app.modifier;

/**
 * Stand-in: androidx.compose.ui.Modifier.Companion (the empty modifier) under the made-up name
 * app.modifier.ModifierCompanion; b0.m_2 implements it and INSTANCE is b0.m_2.a.
 */
public interface ModifierCompanion extends UiModifier {
    ModifierCompanion INSTANCE = b0.m_2.a;
}
