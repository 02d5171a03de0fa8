package V0;

/**
 * Stand-in: the shrunk name of androidx.compose.ui.unit.Density: b is density (pixels per dp); J
 * is Dp.toPx, j0 is Int.toDp.
 */
public interface d_2 {
    /** density */
    float b();

    /** Dp.toPx */
    default float J(float dp) {
        return dp * b();
    }

    /** Int.toDp */
    default float j0(int px) {
        return px / b();
    }

    /** A density of the given scale (Density(density)). */
    static d_2 of(float density) {
        return () -> density;
    }
}
