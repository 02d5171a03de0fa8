package y0;

/**
 * Stand-in: the shrunk name of the LayoutNode constructor that ComposeUiNode.Constructor holds
 * (y0.i.b): it makes a fresh UI node. The measure policy set on it later names its kind. The
 * made-up names node.NodeConstructor, node.NodeFactory, nodes.NodeFactory and
 * app.node.NodeConstructor are interfaces it implements.
 */
public final class z_2 implements V1.a_2, node.NodeConstructor, node.NodeFactory, nodes.NodeFactory,
        app.node.NodeConstructor {
    @Override
    public Object a() {
        return new G_2();
    }
}
