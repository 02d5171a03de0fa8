package platform;

/**
 * Stand-in: androidx.compose.ui.platform.MatrixToWindow (calculateMatrixToWindow) under the made-up
 * name platform.WindowMatrixCalculator.
 */
public interface WindowMatrixCalculator {
    void calculateMatrixToWindow(android.view.View view, float[] matrix);
}
