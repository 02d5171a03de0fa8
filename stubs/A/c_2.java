package A;

/**
 * Stand-in: the shrunk name of androidx.compose.foundation.lazy.LazyItemScope (the receiver of a lazy
 * list item), with a: animateItem, which gives the empty modifier here (items appear and move at once).
 */
public class c_2 {
    /** Modifier.animateItem(fadeInSpec, placementSpec, fadeOutSpec) */
    public static b0.p_2.Element a(c_2 scope, Object fadeInSpec, Object placementSpec, int mask) {
        return b0.m_2.a;
    }
}
