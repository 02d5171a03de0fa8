package P;

/**
 * Stand-in: the shrunk name of the type of androidx.compose.runtime.Composer.Empty, the marker that
 * rememberedValue returns for a slot that holds nothing yet. Its one instance is P.k_2.a; the
 * made-up marker types are interfaces it implements.
 */
public final class T_2 implements runtime.EmptyMarker, runtime.EmptyKey, runtime.EmptySlot, app.runtime.EmptyKey {
    static final T_2 INSTANCE = new T_2();

    private T_2() {
    }

    @Override
    public String toString() {
        return "Empty";
    }
}
