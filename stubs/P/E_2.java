package P;

/**
 * Stand-in: the shrunk name of androidx.compose.runtime.DisposableEffectScope; SCOPE is the one
 * receiver every DisposableEffect block gets (onDispose is inlined at the call sites).
 */
public interface E_2 extends androidx.compose.runtime.DisposableEffectScope {
    E_2 SCOPE = new E_2() {
    };
}
