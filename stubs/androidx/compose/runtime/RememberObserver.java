package androidx.compose.runtime;

/**
 * Stand-in: androidx.compose.runtime.RememberObserver. A remembered value that implements it is
 * told when it enters the composition (after the composition that stored it) and when it leaves
 * (its group is gone, or a new value replaced it, or the composition is disposed).
 */
public interface RememberObserver {
    void onRemembered();

    void onForgotten();

    /**
     * Compose gives onAbandoned no default body.
     */
    default void onAbandoned() {
    }
}
