package modifier;

/**
 * Stand-in: androidx.compose.ui.node.DelegatingNode under the made-up name modifier.CompositeNode:
 * delegate is the first node it delegates to.
 */
public abstract class CompositeNode extends ModifierNode {
    public ModifierNode delegate;
}
