package collections;

import java.util.Collection;
import java.util.List;

/** Stand-in: a made-up name of kotlin.collections.CollectionsKt (the members the code calls). */
public final class CollectionsKt {
    private CollectionsKt() {
    }

    /** plus(elements) */
    public static List plus(Collection collection, Iterable elements) {
        return kotlin.collections.CollectionsKt.plus(collection, elements);
    }
}
