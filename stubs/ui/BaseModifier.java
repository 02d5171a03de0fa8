package ui;

/**
 * Stand-in: androidx.compose.ui.Modifier.Companion (the empty modifier) under the made-up name
 * ui.BaseModifier; b0.m_2 implements it and instance is b0.m_2.a.
 */
public interface BaseModifier extends UiModifier {
    BaseModifier instance = b0.m_2.a;
}
