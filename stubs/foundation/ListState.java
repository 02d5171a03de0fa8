package foundation;

/**
 * Stand-in: androidx.compose.foundation.lazy.LazyListState under a made-up name, with the members
 * LazyColumn's internals read; a class in LazyListState's chain. The stand-in neither measures nor
 * prefetches, so its modifiers are empty and its pinned items and prefetch state hold nothing.
 */
public class ListState extends androidx.compose.foundation.lazy.LazyListState {
    /** The item animator (its modifier). */
    public static final class Animator {
        public b0.p_2 getModifier() {
            return b0.m_2.a;
        }
    }

    private final Animator animator = new Animator();
    private final java.util.List<Object> pinnedItems = new java.util.ArrayList<>();
    private final Object interactionSource = new Object();

    public ListState(int firstVisibleItemIndex) {
        super(firstVisibleItemIndex);
    }

    public java.util.List<Object> getPinnedItems() {
        return pinnedItems;
    }

    public b0.p_2 getRemeasureModifier() {
        return b0.m_2.a;
    }

    public b0.p_2 getLayoutModifier() {
        return b0.m_2.a;
    }

    public Animator getAnimator() {
        return animator;
    }

    /** prefetchState */
    public Object getPrefetch() {
        // Null here, while LazyListState's prefetchState is never null.
        return null;
    }

    /** internalInteractionSource */
    public Object getSource() {
        return interactionSource;
    }
}
