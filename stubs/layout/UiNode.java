package layout;

/**
 * Stand-in: androidx.compose.ui.node.LayoutNode under the made-up name layout.UiNode, as the merged
 * layout code (OnPositionedDispatcher, DepthSortedSet in diary.FoodDiaryStore) sees it. The
 * stand-in's nodes (y0.G_2) are not measured or placed, so none of them is one.
 */
public interface UiNode {
    LayoutDelegate getLayoutDelegate();

    boolean hasPendingMeasure();

    boolean hasPendingLayout();

    boolean isDeactivated();

    boolean isAttached();

    /** the modifier nodes of this layout node */
    NodeChain getNodes();

    boolean getPendingDispatch();

    void setPendingDispatch(boolean pending);

    /** the child layout nodes */
    collection.ObjectVector children();

    /** the depth in the tree (the root is 0) */
    int getDepth();

    /** LayoutNodeLayoutDelegate (layoutState) */
    interface LayoutDelegate {
        NodeState getLayoutState();
    }

    /** NodeChain (head: the first modifier node) */
    interface NodeChain {
        modifier.ModifierNode getHead();
    }
}
