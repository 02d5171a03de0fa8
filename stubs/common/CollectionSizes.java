package common;

/** Stand-in: a made-up name of kotlin.collections.CollectionsKt__IterablesKt (collectionSizeOrDefault). */
public final class CollectionSizes {
    private CollectionSizes() {
    }

    /** collectionSizeOrDefault(10) */
    public static int sizeOrDefault(Iterable items) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(items, 10);
    }
}
