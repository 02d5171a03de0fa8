package collectionsupport;

import kotlin.comparisons.ComparisonsKt;

/** Stand-in: a made-up name of kotlin.comparisons.ComparisonsKt (compareValues). */
public final class ListsKt {
    private ListsKt() {
    }

    /** compareValues(a, b) */
    public static int compareValues(Comparable a, Comparable b) {
        return ComparisonsKt.compareValues(a, b);
    }
}
