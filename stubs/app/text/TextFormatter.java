package app.text;

/** Stand-in: a made-up name of the shrinker's outlined helpers (the behaviour is in B1.d_2). */
public final class TextFormatter {
    private TextFormatter() {
    }

    /** (hash + value.hashCode()) * factor for a String */
    public static int combineHash(int hash, int factor, String value) {
        return B1.d_2.c(hash, factor, value);
    }

    /** (hash + value.hashCode()) * factor for a boolean */
    public static int combineBooleanHash(int hash, int factor, boolean value) {
        return B1.d_2.d(hash, factor, value);
    }

    /** builder.append(value).append(end).toString() */
    public static String finishToString(StringBuilder builder, String value, String end) {
        return B1.d_2.p(builder, value, end);
    }
}
