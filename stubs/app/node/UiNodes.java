package app.node;

/**
 * Stand-in: androidx.compose.ui.node.ComposeUiNode.Companion's members (y0.i) under the made-up
 * name app.node.UiNodes.
 */
public final class UiNodes {
    public static final y0.z_2 factory = y0.i.b;
    public static final y0.h_2 setModifier = y0.i.c;
    public static final y0.h_2 setLocalMap = y0.i.d;
    public static final y0.h_2 setMeasurePolicy = y0.i.e;
    public static final y0.h_2 setKeyHash = y0.i.f;

    private UiNodes() {
    }
}
