package layout;

/** Stand-in: Spacer (y.c_2.a) under the made-up name layout.Spacers. */
public final class Spacers {
    private Spacers() {
    }

    /** Spacer(modifier) */
    public static void spacer(Object composer, b0.p_2 modifier) {
        y.c_2.a(composer, modifier);
    }
}
