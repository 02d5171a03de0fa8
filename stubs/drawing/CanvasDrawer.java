package drawing;

/**
 * Stand-in: androidx.compose.ui.graphics.drawscope.CanvasDrawScope under the made-up name
 * drawing.CanvasDrawer: an interface that the plain scope (k0.b_2) implements.
 */
public interface CanvasDrawer extends k0.d_2 {
}
