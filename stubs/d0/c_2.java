package d0;

import java.util.ArrayList;

/**
 * Stand-in: the shrunk name of androidx.compose.ui.contentcapture.AndroidContentCaptureManager
 * (the members its diff task uses). The stand-in has no owner view and no content-capture
 * session, so g() (isEnabled) is false and the diff never runs.
 */
public class c_2 {
    /** the owner view */
    public z0.u_2 e;
    /** the pending events */
    public final ArrayList h = new ArrayList();
    /** the boundsUpdateChannel */
    public i2.b_2 l;
    /** the previous semantics nodes */
    public o.x_2 p;
    /** the current event time */
    public long o_3;
    /** the previous root copy */
    public z0.N0_2 q;
    /** currentSemanticsNodesInvalidated */
    public boolean r;

    /** isEnabled */
    public boolean g() {
        return false;
    }

    /** currentSemanticsNodes */
    public o.l_2 f() {
        // Always throws here, while the library's currentSemanticsNodes returns the map of
        // uncovered semantics nodes, rebuilding it when r is set.
        throw new IllegalStateException("no content capture session");
    }

    /** sendSemanticsStructureChangeEvents */
    public void i(G0.m_2 node, z0.N0_2 previous) {
    }

    /** sendContentCaptureTextUpdateEvent */
    public void j(int id, String text) {
    }
}
