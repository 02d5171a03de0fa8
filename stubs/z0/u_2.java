package z0;

import android.view.MotionEvent;

/**
 * Stand-in: the shrunk name of androidx.compose.ui.platform.AndroidComposeView (the members that
 * the merged library code uses). The stand-in shows its node tree without an owner view, so
 * nothing makes one; the members keep the shortest honest bodies.
 */
public class u_2 {
    /** the hover-exit check is scheduled */
    public boolean B0;
    /** the last hover event */
    public MotionEvent v0_3;
    /** viewConfiguration */
    public ViewConfiguration E;

    private final SemanticsOwner semanticsOwner = new SemanticsOwner();

    /** measureAndLayout(sendPointerUpdate): nothing is laid out here. */
    public void v(boolean sendPointerUpdate) {
    }

    /** getSemanticsOwner */
    public SemanticsOwner getSemanticsOwner() {
        return semanticsOwner;
    }

    /** sendHoverExitEvent: no pointer input reaches the stand-in. */
    public void J(MotionEvent event) {
    }

    /** onLayoutNodeDeactivated / invalidate: nothing to redraw. */
    public void y() {
    }

    /** androidx.compose.ui.platform.ViewConfiguration (a: touchSlop in pixels) */
    public interface ViewConfiguration {
        /** touchSlop */
        float a();
    }

    /** androidx.compose.ui.semantics.SemanticsOwner (a: the unmerged root node) */
    public static class SemanticsOwner {
        /**
         * The stub's root is a fixed node with an empty configuration, while Compose builds its
         * root from the root layout node.
         */
        private final G0.m_2 root = new G0.m_2(new G0.i(), -1);

        /** unmergedRootSemanticsNode */
        public G0.m_2 a() {
            return root;
        }
    }
}
