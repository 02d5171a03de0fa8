package collections;

/** Stand-in: a made-up name of kotlin.collections.CollectionsKt__IterablesKt (collectionSizeOrDefault). */
public final class CollectionsSizeKt {
    private CollectionsSizeKt() {
    }

    /** collectionSizeOrDefault(10) */
    public static int collectionSizeOrDefault(Iterable items) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(items, 10);
    }
}
