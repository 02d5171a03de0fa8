package node;

/** Stand-in: androidx.compose.ui.node.DelegatingNode under the made-up name node.DelegatingNode (delegate: its first delegate). */
public abstract class DelegatingNode extends ui.UiNode {
    public ui.UiNode delegate;
}
