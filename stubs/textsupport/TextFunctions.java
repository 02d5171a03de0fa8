package textsupport;

import kotlin.text.StringsKt;

/** Stand-in: a made-up name of kotlin.text.StringsKt (removePrefix, substringAfterLast). */
public final class TextFunctions {
    private TextFunctions() {
    }

    /** removePrefix(prefix) */
    public static String removePrefix(String text, CharSequence prefix) {
        return StringsKt.removePrefix(text, prefix);
    }

    /** substringAfterLast(delimiter) */
    public static String substringAfterLast(String text, char delimiter) {
        return StringsKt.substringAfterLast(text, delimiter, text);
    }

    /** substringAfterLast('.', missingDelimiterValue) */
    public static String substringAfterLastDot(String text, String missingDelimiterValue) {
        return StringsKt.substringAfterLast(text, '.', missingDelimiterValue);
    }
}
