package node;

/**
 * Stand-in: androidx.compose.ui.node.ComposeUiNode under the made-up name node.UiNode; companion
 * is its companion (y0.j_2.d).
 */
public interface UiNode {
    y0.j_2 companion = y0.j_2.d;
}
