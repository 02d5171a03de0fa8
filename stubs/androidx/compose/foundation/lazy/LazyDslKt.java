package androidx.compose.foundation.lazy;

/**
 * Stand-in: androidx.compose.foundation.lazy.LazyDslKt (LazyColumn). A lazy list here composes every
 * item: it emits a list node, runs the content lambda on a LazyListScope (A.i) to collect the
 * intervals, then runs each item's composable in order, each in a group keyed by the item's key.
 */
public final class LazyDslKt {
    private LazyDslKt() {
    }

    /** LazyColumn(modifier, state, content) */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void LazyColumn(Object modifier, LazyListState state, kotlin.jvm.functions.Function1 content,
            runtime.Composer composer) {
        P.o_2 c = (P.o_2) composer;
        y0.G_2 node = y0.G_2.begin(c, "LazyColumn");
        // state is never read, whereas Compose's LazyColumn starts its visible window at the
        // state's position.
        node.setModifier(modifier);
        A.i scope = new A.i();
        content.invoke(scope);
        A.c_2 itemScope = new A.c_2();
        for (B.w0_2.Interval interval : scope.c.intervals) {
            app.lazy.LazyInterval items = (app.lazy.LazyInterval) interval.value;
            for (int index = 0; index < interval.size; index++) {
                Object key = items.key != null
                        ? ((kotlin.jvm.functions.Function1) items.key).invoke(index)
                        : interval.startIndex + index;
                c.R(-1040155286, key);
                items.item.g(itemScope, index, c, 0);
                c.p(false);
            }
        }
        y0.G_2.end(c);
    }
}
