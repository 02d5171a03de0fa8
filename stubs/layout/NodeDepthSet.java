package layout;

/**
 * Stand-in: androidx.compose.ui.node.DepthSortedSet under the made-up name layout.NodeDepthSet:
 * set holds the nodes by depth; add puts one in.
 */
public class NodeDepthSet {
    public final SortedNodeSet set = new SortedNodeSet();
    public final int capacity;

    public NodeDepthSet(int capacity) {
        this.capacity = capacity;
    }

    public void add(UiNode node) {
        // Compose rejects unattached nodes; this adds any.
        set.add(node);
    }
}
