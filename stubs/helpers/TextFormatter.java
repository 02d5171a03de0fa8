package helpers;

/** Stand-in: a made-up name of the shrinker's outlined Composer helpers (the behaviour is in B1.d_2). */
public final class TextFormatter {
    private TextFormatter() {
    }

    /** end(isNode), startReplaceGroup(key), rememberedValue() */
    public static Object nextGroupValue(runtime.Composer composer, boolean isNode, int key) {
        return B1.d_2.g(composer, isNode, key);
    }

    /** updateRememberedValue(hash), apply(value, setter) */
    public static void updateKeyHash(int hash, runtime.Composer composer, int value, Object setter) {
        B1.d_2.s(hash, composer, value, setter);
    }
}
