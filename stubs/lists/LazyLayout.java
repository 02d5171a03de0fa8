package lists;

/**
 * Stand-in: androidx.compose.foundation.lazy.layout.LazyLayoutKt under a made-up name (layout:
 * LazyLayout). A lazy layout composes its items while it measures; the stand-in does not measure,
 * so this emits the layout's node with its modifier and no items. (LazyColumn is
 * androidx.compose.foundation.lazy.LazyDslKt, which composes every item.)
 */
public final class LazyLayout {
    private LazyLayout() {
    }

    public static void layout(Object itemProvider, Object modifier, Object prefetchState,
            kotlin.jvm.functions.Function2<?, ?, ?> measurePolicy, runtime.Composer composer, int changed) {
        // itemProvider, prefetchState and measurePolicy are ignored here, unlike Compose's
        // LazyLayout.
        y0.G_2 node = y0.G_2.emit(composer, "LazyLayout");
        node.setModifier(modifier);
    }
}
