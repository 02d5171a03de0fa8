package androidx.compose.material3.pulltorefresh;

/** Stand-in: androidx.compose.material3.pulltorefresh.PullToRefreshKt (PullToRefreshBox). */
public final class PullToRefreshKt {
    private PullToRefreshKt() {
    }

    /**
     * PullToRefreshBox(isRefreshing, onRefresh, modifier, state, contentAlignment, indicator,
     * content): a box node holding the content, which runs in a BoxScope, and a progress node
     * while isRefreshing. The pull that calls onRefresh is a gesture this stand-in has no
     * counterpart for; the default indicator (indicator null) is the progress node.
     */
    public static void PullToRefreshBox(boolean isRefreshing, kotlin.jvm.functions.Function0<?> onRefresh, Object modifier,
            Object state, Object contentAlignment, kotlin.jvm.functions.Function3<Object, Object, Object, ?> indicator,
            kotlin.jvm.functions.Function3<Object, Object, Object, ?> content, P.o_2 composer, int changed, int defaults) {
        y0.G_2 node = y0.G_2.begin(composer, "PullToRefreshBox");
        node.setModifier(modifier);
        content.invoke(androidx.compose.foundation.layout.a_2.a, composer, 0);
        if (indicator != null) {
            indicator.invoke(androidx.compose.foundation.layout.a_2.a, composer, 0);
        } else if (isRefreshing) {
            y0.G_2.emit(composer, "Progress");
        }
        y0.G_2.end(composer);
    }
}
