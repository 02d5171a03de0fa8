package modifier;

/** Stand-in: androidx.compose.ui.node.LayoutAwareModifierNode under the made-up name modifier.PlacementAwareNode. */
public interface PlacementAwareNode {
    void onPositioned(w0.s_2 coordinates);
}
