package y0;

/**
 * Stand-in: the shrunk name of androidx.compose.ui.node.ComposeUiNode.Companion's members: b is
 * Constructor, c SetModifier, d SetResolvedCompositionLocals, e SetMeasurePolicy, f
 * SetCompositeKeyHash.
 */
public final class i {
    public static final z_2 b = new z_2();
    public static final h_2 c = new h_2(h_2.MODIFIER);
    public static final h_2 d = new h_2(h_2.LOCALS);
    public static final h_2 e = new h_2(h_2.MEASURE_POLICY);
    public static final h_2 f = new h_2(h_2.KEY_HASH);

    private i() {
    }
}
