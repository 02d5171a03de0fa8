package y0;

/** Stand-in: the shrunk name of androidx.compose.ui.node.ComposeUiNode.Companion; d is its value. */
public final class j_2 {
    public static final j_2 d = new j_2();

    private j_2() {
    }
}
