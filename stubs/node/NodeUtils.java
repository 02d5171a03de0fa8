package node;

/**
 * Stand-in: androidx.compose.ui.node's DelegatableNodeKt helpers under the made-up name
 * node.NodeUtils. The stand-in does not lay out, so a modifier node has no layout node or
 * coordinator to find.
 */
public final class NodeUtils {
    private NodeUtils() {
    }

    /** requireLayoutNode */
    public static LayoutNode requireLayoutNode(DelegatableNode node) {
        // Throws for every node, unlike Compose, which throws only for a node with no coordinator
        // and otherwise returns its layout node.
        throw new IllegalStateException("Cannot obtain node coordinator. Is the Modifier.Node attached?");
    }

    /** requireCoordinator(NodeKind) */
    public static w0.s_2 requireCoordinator(DelegatableNode node) {
        throw new IllegalStateException("Cannot obtain node coordinator. Is the Modifier.Node attached?");
    }

    /** MutableVector.pop for the modifier-node walk: the last node, or null when there is none. */
    public static ui.UiNode pop(vectors.NodeVector stack) {
        if (stack == null || stack.g == 0) {
            return null;
        }
        int index = stack.g - 1;
        Object node = stack.e[index];
        stack.e[index] = null;
        stack.g = index;
        return (ui.UiNode) node;
    }

    /** LayoutNode, as the bring-into-view walk sees it (nodes: its modifier chain; parentNode). */
    public interface LayoutNode {
        Chain getNodes();

        LayoutNode parentNode();
    }

    /** NodeChain (head and tail of the modifier nodes) */
    public interface Chain {
        ui.UiNode getHead();

        ui.UiNode getTail();
    }
}
