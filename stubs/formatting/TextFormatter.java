package formatting;

/**
 * Stand-in: a made-up name of the shrinker's outlined helpers: hash steps, toString ends and Composer
 * steps (the behaviour is in B1.d_2).
 */
public final class TextFormatter {
    private TextFormatter() {
    }

    /** (hash + value.hashCode()) * factor for a String */
    public static int combine(int hash, int factor, String value) {
        return B1.d_2.c(hash, factor, value);
    }

    /** (hash + value.hashCode()) * factor for an int */
    public static int combineInt(int value, int hash, int factor) {
        return B1.d_2.b(value, hash, factor);
    }

    /** builder.append(value).append(end).toString() */
    public static String appendClose(StringBuilder builder, String value, String end) {
        return B1.d_2.p(builder, value, end);
    }

    /** end(isNode), startReplaceGroup(key), rememberedValue() */
    public static Object nextRemembered(runtime.Composer composer, boolean isNode, int key) {
        return B1.d_2.g(composer, isNode, key);
    }

    /** updateRememberedValue(hash), apply(value, setter) */
    public static void reconcileNode(int hash, runtime.Composer composer, int value, Object setter) {
        B1.d_2.s(hash, composer, value, setter);
    }
}
