package androidx.compose.runtime;

/** Stand-in: androidx.compose.runtime.DisposableEffectResult, what a DisposableEffect's onDispose runs. */
public interface DisposableEffectResult {
    void dispose();
}
