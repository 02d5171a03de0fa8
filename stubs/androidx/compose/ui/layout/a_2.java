package androidx.compose.ui.layout;

/**
 * Stand-in: the shrunk name of androidx.compose.ui.layout's modifier functions (LayoutModifierKt,
 * OnPlacedModifierKt: the members the code calls). The stand-in does not measure or place, so the
 * measure block and the placed callback are kept but not run.
 */
public final class a_2 {
    private a_2() {
    }

    /** Modifier.layout(measure) */
    public static b0.p_2.Element b(b0.p_2 modifier, V1.f_2 measure) {
        return b0.p_2.Element.join(modifier, new b0.p_2.Plain("layout"));
    }

    /** Modifier.onPlaced(onPlaced) */
    public static b0.p_2.Element e(b0.p_2 modifier, V1.c_2 onPlaced) {
        return b0.p_2.Element.join(modifier, new b0.p_2.Plain("onPlaced"));
    }
}
