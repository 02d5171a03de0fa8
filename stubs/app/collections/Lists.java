package app.collections;

import java.util.List;
import kotlin.collections.CollectionsKt;

/** Stand-in: a made-up name of kotlin.collections.CollectionsKt (the members the code calls). */
public final class Lists {
    private Lists() {
    }

    public static Object firstOrNull(List list) {
        return CollectionsKt.firstOrNull(list);
    }
}
