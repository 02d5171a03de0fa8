package graphics;

/**
 * Stand-in: androidx.compose.ui.graphics.GraphicsContext under the made-up name
 * graphics.GraphicsContext (the lists pass it along; the stand-in draws no layers).
 */
public interface GraphicsContext {
}
