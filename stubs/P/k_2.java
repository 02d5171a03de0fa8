package P;

/** Stand-in: the shrunk name of androidx.compose.runtime.Composer.Companion; a is Composer.Empty. */
public final class k_2 {
    public static final T_2 a = T_2.INSTANCE;

    private k_2() {
    }
}
