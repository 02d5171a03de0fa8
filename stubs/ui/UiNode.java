package ui;

/**
 * Stand-in: androidx.compose.ui.Modifier.Node under the made-up name ui.UiNode (the members the
 * merged bring-into-view code reads): a class in b0.o_2's chain. node is the node itself, parent
 * and child its neighbours in the chain, kinds and aggregateKinds its kind sets.
 */
public abstract class UiNode extends b0.o_2 implements node.DelegatableNode {
    public UiNode node = this;
    public boolean isAttached;
    public UiNode parent;
    public UiNode child;
    public int kinds;
    public int aggregateKinds;
}
