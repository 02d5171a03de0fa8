package androidx.compose.foundation.layout;

/**
 * Stand-in: the shrunk name of androidx.compose.foundation.layout.SizeKt (the members the code
 * calls): a is fillMaxWidth, b fillMaxSize (as elements), and the size modifiers. The stand-in does
 * not measure, so sizes only name themselves in the modifier chain.
 */
public final class c_2 {
    /** fillMaxWidth() */
    public static final FillElement a = new FillElement("Width", 1f);
    /** fillMaxSize() */
    public static final FillElement b = new FillElement("Size", 1f);

    private c_2() {
    }

    private static b0.p_2.Element size(b0.p_2 modifier, String what) {
        return b0.p_2.Element.join(modifier, new b0.p_2.Plain(what));
    }

    /** height(height) */
    public static b0.p_2.Element b(b0.p_2 modifier, float height) {
        return size(modifier, "height(" + height + ")");
    }

    /** heightIn(min, max) */
    public static b0.p_2.Element c(b0.p_2 modifier, float min, float max) {
        return size(modifier, "heightIn(" + min + ", " + max + ")");
    }

    /** size(size) */
    public static b0.p_2.Element e(b0.p_2 modifier, float size) {
        return size(modifier, "size(" + size + ")");
    }

    /** size(width, height) */
    public static b0.p_2.Element f(b0.p_2 modifier, float width, float height) {
        return size(modifier, "size(" + width + ", " + height + ")");
    }

    /** Modifier.width(width) */
    public static b0.p_2.Element h(float width) {
        return size(b0.m_2.a, "width(" + width + ")");
    }
}
