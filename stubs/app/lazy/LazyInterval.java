package app.lazy;

/**
 * Stand-in: androidx.compose.foundation.lazy.LazyListInterval under a made-up name, carrying it for
 * A.f_2 too: key (index to key, or null), type (index to content type) and item (the composable
 * that draws the item at a local index).
 */
public class LazyInterval {
    public final Object key;
    public final Object type;
    public final X.d_2 item;

    public LazyInterval(Object key, Object type, X.d_2 item) {
        this.key = key;
        this.type = type;
        this.item = item;
    }
}
