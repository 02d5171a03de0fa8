package y;

/**
 * Stand-in: the shrunk name of androidx.compose.foundation.layout.SpacerKt merged with the
 * window-insets padding modifiers: a is Spacer, d and f are insets paddings (the stand-in's window
 * has no insets, so they change nothing).
 */
public final class c_2 {
    private c_2() {
    }

    /** Spacer(modifier): an empty node. */
    public static void a(Object composer, b0.p_2 modifier) {
        y0.G_2 node = y0.G_2.emit(composer, "Spacer");
        node.setModifier(modifier);
    }

    /** a window-insets padding (the system bars') */
    public static b0.p_2.Element d(b0.p_2 modifier) {
        return b0.p_2.Element.join(modifier, new b0.p_2.Plain("insetsPadding"));
    }

    /** a window-insets padding (the IME's or the navigation bars') */
    public static b0.p_2.Element f(b0.p_2 modifier) {
        return b0.p_2.Element.join(modifier, new b0.p_2.Plain("insetsPadding"));
    }
}
