package node;

/**
 * Stand-in: the type of ComposeUiNode's node setters (a Function2 of node and value) under the
 * made-up name node.KeyHashSetter: an interface that y0.h_2 implements.
 */
public interface KeyHashSetter extends V1.e_2 {
}
