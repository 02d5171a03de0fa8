package z0;

/** Stand-in: the shrunk name of androidx.compose.ui.platform.SemanticsNodeWithAdjustedBounds (a: the node). */
public class O0_2 {
    public final G0.m_2 a;

    public O0_2(G0.m_2 node) {
        // No adjusted bounds are kept here, unlike Compose.
        this.a = node;
    }
}
