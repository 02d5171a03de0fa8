package app.layout;

/** Stand-in: Spacer (y.c_2.a) under the made-up name app.layout.Spacers. */
public final class Spacers {
    private Spacers() {
    }

    /** Spacer(modifier) */
    public static void space(Object composer, b0.p_2 modifier) {
        y.c_2.a(composer, modifier);
    }
}
