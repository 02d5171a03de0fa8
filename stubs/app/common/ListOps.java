package app.common;

import java.util.Collection;
import java.util.List;

/** Stand-in: a made-up name of kotlin.collections.CollectionsKt (the member the code calls). */
public final class ListOps {
    private ListOps() {
    }

    /** Collection.plus(element): a new list with the element appended. */
    public static List plus(Collection collection, Object element) {
        return kotlin.collections.CollectionsKt.plus(collection, element);
    }
}
