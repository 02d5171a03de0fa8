package runtime;

/** Stand-in: Composer.Companion under a made-up name; EMPTY is Composer.Empty (P.k_2.a). */
public final class ComposerDefaults {
    public static final P.T_2 EMPTY = P.k_2.a;

    private ComposerDefaults() {
    }
}
