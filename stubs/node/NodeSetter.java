package node;

/**
 * Stand-in: the type of ComposeUiNode's node setters (a Function2 of node and value) under the
 * made-up name node.NodeSetter: an interface that y0.h_2 implements.
 */
public interface NodeSetter extends V1.e_2 {
}
