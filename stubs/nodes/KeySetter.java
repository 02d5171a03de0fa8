package nodes;

/**
 * Stand-in: the type of ComposeUiNode's node setters (a Function2 of node and value) under the
 * made-up name nodes.KeySetter: an interface that y0.h_2 implements.
 */
public interface KeySetter extends V1.e_2 {
}
