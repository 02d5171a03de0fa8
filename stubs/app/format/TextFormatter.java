package app.format;

/** Stand-in: a made-up name of the shrinker's outlined helpers (the behaviour is in B1.d_2). */
public final class TextFormatter {
    private TextFormatter() {
    }

    /** builder.append(value).append(end).toString() */
    public static String appendClose(StringBuilder builder, String value, String end) {
        return B1.d_2.p(builder, value, end);
    }

    /** (hash + value.hashCode()) * factor for a String */
    public static int mixString(int hash, int factor, String value) {
        return B1.d_2.c(hash, factor, value);
    }

    /** (hash + value.hashCode()) * factor for a boolean */
    public static int mixBoolean(int hash, int factor, boolean value) {
        return B1.d_2.d(hash, factor, value);
    }
}
