package e2;

import kotlin.text.StringsKt;

/** Stand-in: the shrunk name of kotlin.text.StringsKt__StringsJVMKt (the members the code calls). */
public final class k_2 {
    private k_2() {
    }

    /** equals(other, ignoreCase = true) */
    public static boolean S(String text, String other) {
        return StringsKt.equals(text, other, true);
    }

    /** replace(oldChar, newChar) */
    public static String U(String text, char oldChar, char newChar) {
        return StringsKt.replace(text, oldChar, newChar, false);
    }

    /** startsWith(prefix) */
    public static boolean V(String text, String prefix) {
        return StringsKt.startsWith(text, prefix, false);
    }

    /** toIntOrNull() */
    public static Integer W(String text) {
        return StringsKt.toIntOrNull(text);
    }
}
