package pager;

/**
 * Stand-in: androidx.compose.foundation.pager.PagerState under a made-up name, with the members the
 * pager's internals read; the top of C.d_2's chain (C.d_2 carries the state). The stand-in neither
 * measures nor prefetches, so its modifiers are empty and pinned pages and prefetch hold nothing.
 */
public class PagerState {
    private final java.util.List<Object> pinnedPages = new java.util.ArrayList<>();
    private final Object interactionSource = new Object();

    public java.util.List<Object> getPinnedPages() {
        return pinnedPages;
    }

    public b0.p_2 getRemeasureModifier() {
        return b0.m_2.a;
    }

    public b0.p_2 getLayoutModifier() {
        return b0.m_2.a;
    }

    /** prefetchState */
    public Object getPrefetch() {
        // Gives null here, where Compose's PagerState always has a prefetch state.
        return null;
    }

    /** internalInteractionSource */
    public Object getSource() {
        return interactionSource;
    }
}
