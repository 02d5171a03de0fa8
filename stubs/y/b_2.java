package y;

/**
 * Stand-in: the shrunk name of androidx.compose.foundation.layout.Arrangement.Horizontal. The
 * shrinker also put WindowInsetsHolder.Companion.current under this name (e).
 */
public interface b_2 {
    /** WindowInsetsHolder.current(): the stand-in's window has no insets. */
    static V_2 e(Object composer) {
        return V_2.NONE;
    }
}
