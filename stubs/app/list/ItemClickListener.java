package app.list;

/**
 * Stand-in: androidx.compose.foundation.lazy.LazyListState under a made-up name; a class in its
 * chain (rememberLazyListState makes one).
 */
public class ItemClickListener extends foundation.ListState {
    public ItemClickListener(int firstVisibleItemIndex) {
        super(firstVisibleItemIndex);
    }
}
