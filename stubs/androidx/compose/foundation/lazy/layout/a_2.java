package androidx.compose.foundation.lazy.layout;

/**
 * Stand-in: the shrunk name of the lazy layout modifiers: a lazyLayoutBeyondBoundsModifier, b
 * lazyLayoutSemantics. The stand-in keeps no semantics and lays nothing out beyond its bounds, so
 * they add nothing to the modifier.
 */
public final class a_2 {
    private a_2() {
    }

    /** Modifier.lazyLayoutBeyondBoundsModifier(state, beyondBoundsInfo, orientation) */
    public static b0.p_2.Element a(Object state, Object beyondBoundsInfo, gestures.Axis orientation) {
        return b0.m_2.a;
    }

    /** Modifier.lazyLayoutSemantics(itemProviderLambda, state, orientation, userScrollEnabled) */
    public static b0.p_2.Element b(b0.p_2 modifier, Object itemProvider, lists.SemanticsState state,
            gestures.Axis orientation, boolean userScrollEnabled) {
        return b0.p_2.Element.join(modifier, b0.m_2.a);
    }
}
