package node;

/**
 * Stand-in: androidx.compose.ui.node.ComposeUiNode.Companion's members (y0.i) under the made-up
 * name node.NodeSetters, by each name its callers use: the constructor and the setters of measure
 * policy, locals, key hash and modifier.
 */
public final class NodeSetters {
    public static final y0.z_2 factory = y0.i.b;
    public static final y0.z_2 constructor = y0.i.b;
    public static final y0.z_2 CONSTRUCTOR = y0.i.b;
    public static final y0.h_2 setModifier = y0.i.c;
    public static final y0.h_2 SET_MODIFIER = y0.i.c;
    public static final y0.h_2 setLocals = y0.i.d;
    public static final y0.h_2 setLocalMap = y0.i.d;
    public static final y0.h_2 SET_LOCALS = y0.i.d;
    public static final y0.h_2 setMeasurePolicy = y0.i.e;
    public static final y0.h_2 SET_MEASURE_POLICY = y0.i.e;
    public static final y0.h_2 setKeyHash = y0.i.f;
    public static final y0.h_2 SET_KEY_HASH = y0.i.f;

    private NodeSetters() {
    }
}
