package androidx.compose.runtime;

/** Stand-in: androidx.compose.runtime.DisposableEffectScope, the receiver of a DisposableEffect block. */
public interface DisposableEffectScope {
}
