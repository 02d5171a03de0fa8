package androidx.compose.foundation.layout;

/**
 * Stand-in: the shrunk name of androidx.compose.foundation.layout.PaddingKt (the members the code
 * calls). The stand-in does not measure, so padding only names itself in the modifier chain.
 */
public final class b_2 {
    private b_2() {
    }

    /**
     * Negative values are not checked, unlike Compose, whose padding throws
     * IllegalArgumentException for a negative side.
     */
    private static b0.p_2.Element pad(b0.p_2 modifier, float start, float top, float end, float bottom) {
        return b0.p_2.Element.join(modifier, new b0.p_2.Plain("padding(" + start + ", " + top + ", " + end + ", " + bottom + ")"));
    }

    /** padding(all) */
    public static b0.p_2.Element g(b0.p_2 modifier, float all) {
        return pad(modifier, all, all, all, all);
    }

    /** padding(horizontal, vertical) */
    public static b0.p_2.Element h(b0.p_2 modifier, float horizontal, float vertical) {
        return pad(modifier, horizontal, vertical, horizontal, vertical);
    }

    /** padding$default(horizontal, vertical): bit 1 of mask leaves horizontal 0, bit 2 vertical. */
    public static b0.p_2.Element i(b0.p_2 modifier, float horizontal, float vertical, int mask) {
        if ((mask & 1) != 0) {
            horizontal = 0f;
        }
        if ((mask & 2) != 0) {
            vertical = 0f;
        }
        return h(modifier, horizontal, vertical);
    }

    /** padding(start, top, end, bottom) */
    public static b0.p_2.Element j(b0.p_2 modifier, float start, float top, float end, float bottom) {
        return pad(modifier, start, top, end, bottom);
    }

    /** padding$default(start, top, end, bottom): bits 1, 2, 4, 8 of mask leave each side 0. */
    public static b0.p_2.Element k(b0.p_2 modifier, float start, float top, float end, float bottom, int mask) {
        if ((mask & 1) != 0) {
            start = 0f;
        }
        if ((mask & 2) != 0) {
            top = 0f;
        }
        if ((mask & 4) != 0) {
            end = 0f;
        }
        if ((mask & 8) != 0) {
            bottom = 0f;
        }
        return pad(modifier, start, top, end, bottom);
    }
}
