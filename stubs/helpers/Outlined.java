package helpers;

/** Stand-in: the shrinker's outlined composite-key-hash update under the made-up name helpers.Outlined (B1.d_2.s). */
public final class Outlined {
    private Outlined() {
    }

    public static void applyKeyHash(int hash, runtime.Composer composer, int value, Object setter) {
        B1.d_2.s(hash, composer, value, setter);
    }
}
