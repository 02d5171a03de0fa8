package layout;

import java.util.Comparator;
import java.util.TreeSet;

/**
 * Stand-in: androidx.compose.ui.node.DepthSortedSet's set under the made-up name
 * layout.SortedNodeSet: layout nodes ordered by depth (then identity).
 */
public class SortedNodeSet {
    private final TreeSet<UiNode> nodes = new TreeSet<>(Comparator.comparingInt(UiNode::getDepth)
            .thenComparingInt(System::identityHashCode));

    public boolean contains(UiNode node) {
        return nodes.contains(node);
    }

    public boolean isEmpty() {
        return nodes.isEmpty();
    }

    public void add(UiNode node) {
        nodes.add(node);
    }
}
