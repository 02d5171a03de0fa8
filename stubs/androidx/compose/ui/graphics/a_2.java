package androidx.compose.ui.graphics;

/**
 * Stand-in: the shrunk name of androidx.compose.ui.graphics.GraphicsLayerModifierKt (the members
 * the code calls). Nothing is drawn here, so a layer only keeps its block or values.
 */
public final class a_2 {
    private a_2() {
    }

    /** graphicsLayer(block) */
    public static b0.p_2.Element a(b0.p_2 modifier, V1.c_2 block) {
        return b0.p_2.Element.join(modifier, new b0.p_2.Plain("graphicsLayer"));
    }

    /** graphicsLayer(scaleX, scaleY, alpha, translationX, shape, clip) with defaults */
    public static b0.p_2.Element b(b0.p_2 modifier, float scaleX, float scaleY, float alpha, float translationX,
            B1.f_2 shape, boolean clip, int mask) {
        // alpha, translationX, shape and clip are dropped, and mask is ignored.
        return b0.p_2.Element.join(modifier, new b0.p_2.Plain("graphicsLayer(scale " + scaleX + ", " + scaleY + ")"));
    }
}
