package P;

/** Stand-in: the shrunk name of androidx.compose.runtime.DisposableEffectResult (a is dispose). */
public interface D_2 extends androidx.compose.runtime.DisposableEffectResult {
    void a();

    @Override
    default void dispose() {
        a();
    }
}
