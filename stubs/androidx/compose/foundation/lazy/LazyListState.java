package androidx.compose.foundation.lazy;

/**
 * Stand-in: androidx.compose.foundation.lazy.LazyListState. The stand-in's lazy lists compose every
 * item, so scrolling only records the first visible item (in a state, so readers recompose).
 */
public class LazyListState {
    private final P.d0_2 firstVisibleItemIndex;

    public LazyListState(int firstVisibleItemIndex) {
        this.firstVisibleItemIndex = new P.d0_2(firstVisibleItemIndex);
    }

    public int getFirstVisibleItemIndex() {
        return firstVisibleItemIndex.g();
    }

    /** scrollToItem(index): jumps there. */
    public void scrollToItem(int index) {
        // A plain call here, while Compose's scrollToItem is a suspend function.
        firstVisibleItemIndex.h(index);
    }
}
