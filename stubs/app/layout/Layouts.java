package app.layout;

/**
 * Stand-in: foundation.layout's Spacer (y.c_2.a) and safeDrawingPadding (y.c_2.d) under the
 * made-up name app.layout.Layouts.
 */
public final class Layouts {
    private Layouts() {
    }

    /** Spacer(modifier) */
    public static void spacer(Object composer, b0.p_2 modifier) {
        y.c_2.a(composer, modifier);
    }

    /** safeDrawingPadding */
    public static b0.p_2.Element safePadding(b0.p_2 modifier) {
        return y.c_2.d(modifier);
    }
}
