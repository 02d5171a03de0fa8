package e2;

import java.util.List;
import kotlin.text.StringsKt;

/** Stand-in: the shrunk name of kotlin.text.StringsKt (the members the code calls). */
public final class d_2 {
    private d_2() {
    }

    /** lastIndex */
    public static int Z(CharSequence text) {
        return StringsKt.getLastIndex(text);
    }

    /** indexOfAny(chars, startIndex, ignoreCase) */
    public static int d0(CharSequence text, char[] chars, int startIndex, boolean ignoreCase) {
        return StringsKt.indexOfAny(text, chars, startIndex, ignoreCase);
    }

    /** isBlank() */
    public static boolean e0(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    /** removePrefix(prefix) */
    public static String g0(String text, CharSequence prefix) {
        return StringsKt.removePrefix(text, prefix);
    }

    /** split(vararg delimiters) */
    public static List h0(CharSequence text, char[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    /** substringAfterLast('.', missingDelimiterValue), as File.extension uses it */
    public static String j0(String text, String missingDelimiterValue) {
        return StringsKt.substringAfterLast(text, '.', missingDelimiterValue);
    }

    /** substringBefore(delimiter) */
    public static String k0(String text, char delimiter) {
        return StringsKt.substringBefore(text, delimiter, text);
    }

    /** take(n) */
    public static String l0(int n, String text) {
        return StringsKt.take(text, n);
    }

    /** trim() */
    public static CharSequence m0(CharSequence text) {
        return StringsKt.trim(text);
    }
}
