package y0;

import kotlin.Unit;


/**
 * Stand-in: the shrunk name of the node setters of androidx.compose.ui.node.ComposeUiNode
 * (SetModifier, SetResolvedCompositionLocals, SetMeasurePolicy, SetCompositeKeyHash): each is a
 * Function2 (node, value) that Updater.set calls on the node just made. The measure-policy setter
 * also names the node's kind after the layout (Box, Row, Column) when the policy tells it. The
 * made-up setter names (node.NodeSetter, nodes.KeySetter, app.node.NodeSetter...) are interfaces it
 * implements.
 */
public final class h_2 implements V1.e_2, node.NodeSetter, node.KeyHashSetter, nodes.KeySetter, app.node.NodeSetter {
    public static final int MODIFIER = 0;
    public static final int LOCALS = 1;
    public static final int MEASURE_POLICY = 2;
    public static final int KEY_HASH = 3;

    public final int what;

    public h_2(int what) {
        this.what = what;
    }

    @Override
    public Object j(Object nodeArg, Object value) {
        G_2 node = (G_2) nodeArg;
        switch (what) {
            case MODIFIER:
                node.setModifier(value);
                break;
            case LOCALS:
                node.locals = value;
                break;
            case MEASURE_POLICY:
                node.measurePolicy = value;
                // Only the stub names a kind here; Compose's SetMeasurePolicy just stores the
                // policy.
                if (value instanceof y.n_2.BoxPolicy) {
                    node.kind = "Box";
                } else if (value instanceof y.N_2) {
                    node.kind = "Row";
                } else if (value instanceof y.s_2) {
                    node.kind = "Column";
                }
                break;
            default:
                node.compositeKeyHash = (Integer) value;
                break;
        }
        return Unit.INSTANCE;
    }
}
