package G0;

/** Stand-in: the shrunk name of androidx.compose.ui.semantics.SemanticsProperties (z: Text). */
public final class p_2 {
    /** Text */
    public static final s_2 z = new s_2("Text");

    private p_2() {
    }
}
