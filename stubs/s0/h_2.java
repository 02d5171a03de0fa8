package s0;

/**
 * Stand-in: the shrunk name of androidx.compose.ui.input.pointer.Node, a hit-path node over a
 * pointer-input modifier node (c), with its pointer ids (d) and an in-use flag (i). The stand-in
 * gets no pointer input, so its dispatch passes have nothing to do.
 */
public class h_2 extends i {
    public final b0.o_2 c;
    public final Ids d = new Ids();
    public boolean i;

    public h_2(b0.o_2 modifierNode) {
        this.c = modifierNode;
    }

    /** dispatchFinalEventPass */
    public boolean d(C1.f_2 event) {
        return false;
    }

    /** dispatchMainEventPass */
    public boolean e(C1.f_2 event, boolean isInBounds) {
        return false;
    }

    /** removeInvalidPointerIdsAndChanges */
    public void f(long pointerId, Object hitNodes) {
        // Here hitNodes is ignored and the id is always dropped, while Compose keeps it when this
        // node is among hitNodes.
        d.ids.remove(pointerId);
    }

    /** pointerIds (a MutableLongObjectMap-like set): a adds an id. */
    public static final class Ids {
        final java.util.Set<Long> ids = new java.util.HashSet<>();

        public void a(long id) {
            ids.add(id);
        }
    }
}
