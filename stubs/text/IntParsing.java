package text;

import kotlin.text.StringsKt;

/** Stand-in: a made-up name of kotlin.text.StringsKt (toIntOrNull). */
public final class IntParsing {
    private IntParsing() {
    }

    /** toIntOrNull() */
    public static Integer parseOrNull(String text) {
        return StringsKt.toIntOrNull(text);
    }
}
