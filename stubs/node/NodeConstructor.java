package node;

/**
 * Stand-in: ComposeUiNode.Constructor's type (a Function0 that makes a UI node) under the made-up
 * name node.NodeConstructor: an interface that y0.z_2 implements.
 */
public interface NodeConstructor extends V1.a_2 {
}
