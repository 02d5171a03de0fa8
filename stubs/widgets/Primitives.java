package widgets;

/**
 * Stand-in: Compose's Canvas and Image composables under the made-up name widgets.Primitives.
 * Canvas runs its draw block at once on a plain DrawScope (U0.n_2.a); Image emits an "Image" node.
 */
public final class Primitives {
    private Primitives() {
    }

    /** Canvas(modifier, onDraw) */
    public static void canvas(Object modifier, kotlin.jvm.functions.Function1<Object, Object> onDraw, Object composer, int changed) {
        U0.n_2.a((b0.p_2) modifier, onDraw::invoke, composer, changed);
    }

    /** Image(painter, contentDescription = null, modifier, alignment, contentScale) */
    public static void image(painting.BitmapPainter painter, Object modifier, Object alignment, Object contentScale,
            Object composer, int changed) {
        // painter, alignment and contentScale are dropped, so nothing is drawn and the node keeps
        // only its modifier, whereas Image draws the painter aligned and scaled in its bounds.
        y0.G_2.emit(composer, "Image").setModifier(modifier);
    }
}
