package canvas;

/**
 * Stand-in: Compose's Canvas (U0.n_2.a) and Modifier.alpha under the made-up name
 * canvas.DrawHelpers.
 */
public final class DrawHelpers {
    private DrawHelpers() {
    }

    /** Canvas(modifier, onDraw) */
    public static void canvas(b0.p_2 modifier, V1.c_2 onDraw, Object composer, int changed) {
        U0.n_2.a(modifier, onDraw, composer, changed);
    }

    /** Modifier.alpha(alpha): nothing is drawn here, so it only names itself. */
    public static b0.p_2.Element alpha(b0.p_2 modifier, float alpha) {
        return b0.p_2.Element.join(modifier, new b0.p_2.Plain("alpha(" + alpha + ")"));
    }
}
