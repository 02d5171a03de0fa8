package app.common;

/** Stand-in: the shrinker's outlined composite-key-hash update under the made-up name app.common.Outlines (B1.d_2.s). */
public final class Outlines {
    private Outlines() {
    }

    public static void setCompositeKeyHash(int hash, runtime.Composer composer, int value, Object setter) {
        B1.d_2.s(hash, composer, value, setter);
    }
}
