package node;

/** Stand-in: androidx.compose.ui.node.DelegatableNode under the made-up name node.DelegatableNode. */
public interface DelegatableNode {
}
