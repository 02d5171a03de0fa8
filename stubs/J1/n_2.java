package J1;

import java.io.Closeable;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.io.CloseableKt;

/**
 * Stand-in: the shrunk name of kotlin.collections.CollectionsKt__CollectionsKt (listOf, lastIndex,
 * throwIndexOverflow), with kotlin.io.CloseableKt.closeFinally and androidx.tracing's
 * Trace.beginSection merged in. The app functions the shrinker also put here are not in this file.
 */
public final class n_2 {
    private n_2() {
    }

    /** lastIndex */
    public static int L(List list) {
        return CollectionsKt.getLastIndex(list);
    }

    /** listOf(element) */
    public static List V(Object element) {
        return CollectionsKt.listOf(element);
    }

    /** listOf(vararg elements) */
    public static List W(Object[] elements) {
        return CollectionsKt.listOf(elements);
    }

    /** throwIndexOverflow() */
    public static void k0() {
        CollectionsKt.throwIndexOverflow();
    }

    /** Trace.beginSection(name) */
    public static void x(String name) {
        android.os.Trace.beginSection(name);
    }

    /** closeFinally(cause) */
    public static void z(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }
}
