package layout;

/** Stand-in: Box(modifier) (y.n_2.a) under the made-up name layout.Boxes. */
public final class Boxes {
    private Boxes() {
    }

    /** Box(modifier): an empty box node. */
    public static void box(b0.p_2 modifier, Object composer, int changed) {
        y.n_2.a(modifier, composer, changed);
    }
}
