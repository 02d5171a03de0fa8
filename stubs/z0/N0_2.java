package z0;

/**
 * Stand-in: the shrunk name of androidx.compose.ui.platform.SemanticsNodeCopy: a keeps the node's
 * unmerged configuration at the time of the copy.
 */
public class N0_2 {
    public final G0.i a;

    public N0_2(G0.m_2 node, Object currentSemanticsNodes) {
        // The stub ignores currentSemanticsNodes, while Compose also records child ids.
        this.a = node.d;
    }
}
