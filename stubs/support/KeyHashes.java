package support;

/** Stand-in: a made-up name of the shrinker's outlined composite-key-hash setter (the behaviour is in B1.d_2.s). */
public final class KeyHashes {
    private KeyHashes() {
    }

    /** updateRememberedValue(hash), apply(value, setter) */
    public static void update(int hash, runtime.Composer composer, int value, Object setter) {
        B1.d_2.s(hash, composer, value, setter);
    }
}
