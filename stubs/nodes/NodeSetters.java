package nodes;

/**
 * Stand-in: androidx.compose.ui.node.ComposeUiNode.Companion's members (y0.i) under the made-up
 * name nodes.NodeSetters.
 */
public final class NodeSetters {
    public static final y0.z_2 CONSTRUCTOR = y0.i.b;
    public static final y0.h_2 SET_MODIFIER = y0.i.c;
    public static final y0.h_2 SET_LOCALS = y0.i.d;
    public static final y0.h_2 SET_MEASURE_POLICY = y0.i.e;
    public static final y0.h_2 SET_KEY_HASH = y0.i.f;

    private NodeSetters() {
    }
}
