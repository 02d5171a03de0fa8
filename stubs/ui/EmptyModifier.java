package ui;

/**
 * Stand-in: androidx.compose.ui.Modifier.Companion (the empty modifier) under the made-up name
 * ui.EmptyModifier; b0.m_2 implements it and INSTANCE is b0.m_2.a.
 */
public interface EmptyModifier extends UiModifier {
    EmptyModifier INSTANCE = b0.m_2.a;
}
