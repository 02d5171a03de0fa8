package layout;

/** Stand-in: androidx.compose.ui.node.LayoutNode.LayoutState under the made-up name layout.NodeState. */
public enum NodeState {
    Measuring,
    LookaheadMeasuring,
    LayingOut,
    LookaheadLayingOut,
    Idle
}
