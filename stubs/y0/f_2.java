package y0;

/**
 * Stand-in: the shrunk name of androidx.compose.ui.node.DelegatableNodeKt (the member the code
 * calls). The stand-in has no owner view behind its nodes: v (requireOwner) finds one only for the
 * pointer-input node of a gesture the host plays (s0.PointerSession).
 */
public final class f_2 {
    private f_2() {
    }

    /** requireOwner */
    public static z0.u_2 v(Object node) {
        if (node instanceof s0.PointerSession) {
            return ((s0.PointerSession) node).getOwner();
        }
        // Every other node throws here, while Compose returns the owner of any attached node.
        throw new IllegalStateException("This node does not have an owner.");
    }
}
