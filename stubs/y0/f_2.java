package y0;

/**
 * Stand-in: the shrunk name of androidx.compose.ui.node.DelegatableNodeKt (the member the code
 * calls). The stand-in has no owner view behind its nodes, so v (requireOwner) finds none.
 */
public final class f_2 {
    private f_2() {
    }

    /** requireOwner */
    public static z0.u_2 v(Object node) {
        throw new IllegalStateException("This node does not have an owner.");
    }
}
