package J1;

import kotlin.collections.CollectionsKt;

/** Stand-in: the shrunk name of kotlin.collections.CollectionsKt__IterablesKt (the members the code calls). */
public final class o_2 {
    private o_2() {
    }

    /** collectionSizeOrDefault(10) */
    public static int p0(Iterable items) {
        return CollectionsKt.collectionSizeOrDefault(items, 10);
    }
}
