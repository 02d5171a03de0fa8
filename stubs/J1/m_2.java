package J1;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/** Stand-in: the shrunk name of kotlin.collections.CollectionsKt (the members the code calls). */
public final class m_2 {
    private m_2() {
    }

    /** first() */
    public static Object t0(List list) {
        return CollectionsKt.first(list);
    }

    /** firstOrNull() */
    public static Object v0(List list) {
        return CollectionsKt.firstOrNull(list);
    }

    /** getOrNull(index) */
    public static Object w0(int index, List list) {
        return CollectionsKt.getOrNull(list, index);
    }

    /** joinToString$default without limit and truncated; mask bits 1, 2, 4, 32 mark defaulted arguments. */
    public static String z0(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix,
            Function1 transform, int mask) {
        if ((mask & 1) != 0) {
            separator = ", ";
        }
        if ((mask & 2) != 0) {
            prefix = "";
        }
        if ((mask & 4) != 0) {
            postfix = "";
        }
        if ((mask & 32) != 0) {
            transform = null;
        }
        return CollectionsKt.joinToString(items, separator, prefix, postfix, -1, "...", transform);
    }

    /** lastOrNull() */
    public static Object B0(List list) {
        return CollectionsKt.lastOrNull(list);
    }

    /** plus(elements) */
    public static ArrayList C0(Collection collection, Iterable elements) {
        return (ArrayList) CollectionsKt.plus(collection, elements);
    }

    /** plus(element) */
    public static ArrayList D0(Collection collection, Object element) {
        return (ArrayList) CollectionsKt.plus(collection, element);
    }

    /** sorted() */
    public static List E0(Iterable items) {
        return CollectionsKt.sorted(items);
    }

    /** sortedWith(comparator) */
    public static List F0(Iterable items, Comparator comparator) {
        return CollectionsKt.sortedWith(items, comparator);
    }

    /** take(n) */
    public static List G0(int n, Iterable items) {
        return CollectionsKt.take(items, n);
    }

    /** takeLast(n) */
    public static List H0(int n, List list) {
        return CollectionsKt.takeLast(list, n);
    }

    /** toCollection(destination) */
    public static Collection I0(Iterable items, Collection destination) {
        return CollectionsKt.toCollection(items, destination);
    }

    /** toList() */
    public static List J0(Iterable items) {
        return CollectionsKt.toList(items);
    }

    /** toMutableList() */
    public static ArrayList K0(Collection collection) {
        return (ArrayList) CollectionsKt.toMutableList(collection);
    }

    /** toSet() */
    public static Set M0(Iterable items) {
        return CollectionsKt.toSet(items);
    }
}
