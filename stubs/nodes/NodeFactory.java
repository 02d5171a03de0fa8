package nodes;

/**
 * Stand-in: ComposeUiNode.Constructor's type (a Function0 that makes a UI node) under the made-up
 * name nodes.NodeFactory: an interface that y0.z_2 implements.
 */
public interface NodeFactory extends V1.a_2 {
}
