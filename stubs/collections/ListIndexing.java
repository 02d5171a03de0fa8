package collections;

import java.util.List;

/** Stand-in: a made-up name of kotlin.collections.CollectionsKt (getOrNull). */
public final class ListIndexing {
    private ListIndexing() {
    }

    /** getOrNull(index) */
    public static Object getOrNull(int index, List list) {
        return kotlin.collections.CollectionsKt.getOrNull(list, index);
    }
}
