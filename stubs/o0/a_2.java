package o0;

/** Stand-in: the shrunk name of androidx.compose.ui.hapticfeedback.HapticFeedback (a: performHapticFeedback). */
public interface a_2 {
    /** performHapticFeedback(type) */
    void a(int type);
}
