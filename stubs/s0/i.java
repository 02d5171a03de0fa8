package s0;

/**
 * Stand-in: the shrunk name of androidx.compose.ui.input.pointer.NodeParent (HitPathTracker's
 * tree): a is its children (s0.h_2). The stand-in gets no pointer input, so the tree stays empty.
 */
public class i {
    public final R.e_2 a = new R.e_2(new Object[16], 0);

    /** buildCache: no node has anything to dispatch here. */
    public boolean a(Object changes, w0.s_2 coordinates, C1.f_2 event, boolean isInBounds) {
        // Always false here; Compose's NodeParent ORs together its children's results.
        return false;
    }

    /** cleanUpHits */
    public void b(C1.f_2 event) {
    }
}
