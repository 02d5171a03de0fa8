package app.text;

/** Stand-in: a made-up name of kotlin.text.StringsKt (take, trimStart, isBlank). */
public final class StringsKt {
    private StringsKt() {
    }

    /** take(n) */
    public static String take(int n, String text) {
        return kotlin.text.StringsKt.take(text, n);
    }

    /** trimStart(vararg chars) */
    public static String trimStart(String text, char... chars) {
        return kotlin.text.StringsKt.trimStart(text, chars);
    }

    public static boolean isBlank(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }
}
