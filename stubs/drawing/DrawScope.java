package drawing;

/**
 * Stand-in: androidx.compose.ui.graphics.drawscope.DrawScope under the made-up name
 * drawing.DrawScope: an interface below k0.d_2 that the plain scope (k0.b_2) implements; l is
 * drawCircle$default, as k0.d_2.l.
 */
public interface DrawScope extends k0.d_2 {
    /** drawCircle$default: nothing is drawn. */
    static void l(k0.d_2 scope, long color, float radius, long center, int mask) {
        k0.d_2.l(scope, color, radius, center, mask);
    }
}
