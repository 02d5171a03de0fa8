package runtime;

/** Stand-in: Composer.Companion under a made-up name; empty is Composer.Empty (P.k_2.a). */
public final class SlotConstants {
    public static final P.T_2 empty = P.k_2.a;

    private SlotConstants() {
    }
}
