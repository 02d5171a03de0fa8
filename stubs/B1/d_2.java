package B1;

/**
 * Stand-in: the shrunk name of the shrinker's outlined helpers (code sequences it moved out of the
 * app's data classes and composables): hash steps (hash + field hash) * factor, StringBuilder appends
 * ending in toString(), and two Composer sequences (g: end a group, start a replace group, read the
 * remembered value; s: the inner part of Updater.set for the composite key hash). The other outline
 * names (TextFormatter, KeyHashes) hand on to these.
 */
public final class d_2 {
    private d_2() {
    }

    /** (hash + value.hashCode()) * factor for a float */
    public static int a(float value, int hash, int factor) {
        return (hash + Float.hashCode(value)) * factor;
    }

    /** (hash + value.hashCode()) * factor for an int */
    public static int b(int value, int hash, int factor) {
        return (hash + Integer.hashCode(value)) * factor;
    }

    /** (hash + value.hashCode()) * factor for a String */
    public static int c(int hash, int factor, String value) {
        return (hash + value.hashCode()) * factor;
    }

    /** (hash + value.hashCode()) * factor for a boolean */
    public static int d(int hash, int factor, boolean value) {
        return (hash + Boolean.hashCode(value)) * factor;
    }

    /** (hash + value.hashCode()) * factor for a long */
    public static int e(long value, int hash, int factor) {
        return (hash + Long.hashCode(value)) * factor;
    }

    /** the exception that error(message) throws */
    public static IllegalStateException f(String message) {
        return new IllegalStateException(message);
    }

    /** prefix + value + suffix */
    public static String i(int value, String prefix, String suffix) {
        return new StringBuilder().append(prefix).append(value).append(suffix).toString();
    }

    /** first + second + third */
    public static String l(String first, String second, String third) {
        return new StringBuilder().append(first).append(second).append(third).toString();
    }

    /** builder.append(value).append(end).toString() for an int */
    public static String o(StringBuilder builder, int value, String end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    /** builder.append(value).append(end).toString() */
    public static String p(StringBuilder builder, String value, String end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    /** composer.end(isNode); composer.startReplaceGroup(key); return composer.rememberedValue() */
    public static Object g(runtime.Composer composer, boolean isNode, int key) {
        composer.end(isNode);
        composer.startReplaceGroup(key);
        return composer.rememberedValue();
    }

    /**
     * The body of Updater.set(compositeKeyHash, SetCompositeKeyHash) once the caller found it changed:
     * composer.updateRememberedValue(hash); composer.apply(value, setter).
     */
    public static void s(int hash, runtime.Composer composer, int value, Object setter) {
        composer.updateRememberedValue(Integer.valueOf(hash));
        composer.apply(Integer.valueOf(value), (kotlin.jvm.functions.Function2) setter);
    }
}
