package app.graphics;

/**
 * Stand-in: androidx.compose.ui.graphics' ColorKt and RectangleShapeKt (i0.D_2) under the made-up
 * name app.graphics.ColorSupport.
 */
public final class ColorSupport {
    public static final B1.f_2 rectangleShape = i0.D_2.a;

    private ColorSupport() {
    }

    /** Color(argb) */
    public static long fromArgb(long argb) {
        return i0.D_2.c(argb);
    }
}
