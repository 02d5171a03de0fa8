package i0;

/**
 * Stand-in: the shrunk name of androidx.compose.ui.graphics.Canvas, which the merged DrawContext
 * code holds; the stand-in draws nothing, so it has no members.
 */
public interface n_2 {
}
