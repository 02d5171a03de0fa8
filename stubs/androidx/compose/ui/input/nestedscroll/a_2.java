package androidx.compose.ui.input.nestedscroll;

/**
 * Stand-in: the shrunk name of androidx.compose.ui.input.nestedscroll.NestedScrollModifierKt
 * (nestedScroll). The stand-in has no scrolling input, so it only names itself.
 */
public final class a_2 {
    private a_2() {
    }

    /** nestedScroll(connection, dispatcher) */
    public static b0.p_2.Element a(b0.p_2 modifier, Object connection, Object dispatcher) {
        return b0.p_2.Element.join(modifier, new b0.p_2.Plain("nestedScroll"));
    }
}
