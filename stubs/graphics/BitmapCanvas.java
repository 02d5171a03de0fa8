package graphics;

/**
 * Stand-in: androidx.compose.ui.graphics.Canvas under the made-up name graphics.BitmapCanvas (the
 * type of a cached canvas); the stand-in draws nothing, so it has no members.
 */
public interface BitmapCanvas extends i0.n_2 {
}
