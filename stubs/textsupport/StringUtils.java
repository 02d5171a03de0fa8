package textsupport;

import kotlin.text.StringsKt;

/** Stand-in: a made-up name of kotlin.text.StringsKt (startsWith). */
public final class StringUtils {
    private StringUtils() {
    }

    /** startsWith(prefix) */
    public static boolean startsWith(String text, String prefix) {
        return StringsKt.startsWith(text, prefix, false);
    }
}
