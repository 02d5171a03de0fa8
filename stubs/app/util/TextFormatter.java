package app.util;

/**
 * Stand-in: a made-up name of the shrinker's outlined helpers: hash steps, toString ends and Composer
 * steps (the behaviour is in B1.d_2).
 */
public final class TextFormatter {
    private TextFormatter() {
    }

    /** (hash + value.hashCode()) * factor for a long */
    public static int hashStep(long value, int hash, int factor) {
        return B1.d_2.e(value, hash, factor);
    }

    /** builder.append(value).append(end).toString() */
    public static String appendAndBuild(StringBuilder builder, String value, String end) {
        return B1.d_2.p(builder, value, end);
    }

    /** updateRememberedValue(hash), apply(value, setter) */
    public static void applyKeyHash(int hash, runtime.Composer composer, int value, Object setter) {
        B1.d_2.s(hash, composer, value, setter);
    }
}
