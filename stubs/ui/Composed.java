package ui;

/** Stand-in: androidx.compose.ui's materializeModifier (b0.a_2.c) under the made-up name ui.Composed. */
public final class Composed {
    private Composed() {
    }

    /** materializeModifier */
    public static b0.p_2.Element materialize(Object composer, b0.p_2 modifier) {
        return b0.a_2.c(composer, modifier);
    }
}
