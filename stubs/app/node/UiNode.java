package app.node;

/**
 * Stand-in: androidx.compose.ui.node.ComposeUiNode under the made-up name app.node.UiNode;
 * Companion is its companion (y0.j_2.d).
 */
public interface UiNode {
    y0.j_2 Companion = y0.j_2.d;
}
