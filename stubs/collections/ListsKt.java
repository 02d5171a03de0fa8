package collections;

import java.util.List;

/**
 * Stand-in: a made-up name of kotlin.collections.CollectionsKt__CollectionsKt (listOf,
 * throwIndexOverflow). The app functions the code also calls under this name are not in this file.
 */
public final class ListsKt {
    private ListsKt() {
    }

    /** listOf(vararg elements) */
    public static List listOf(Object[] elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }

    /** listOf(element) */
    public static List listOfSingle(Object element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }

    /** throwIndexOverflow() */
    public static void throwIndexOverflow() {
        kotlin.collections.CollectionsKt.throwIndexOverflow();
    }
}
