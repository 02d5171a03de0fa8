package i0;

/**
 * Stand-in: the shrunk name of androidx.compose.ui.graphics.ColorKt merged with RectangleShapeKt
 * (the members the code calls): a RectangleShape, c Color(argb), m luminance, u toArgb.
 */
public final class D_2 {
    /** RectangleShape */
    public static final B1.f_2 a = new B1.f_2(0);

    private D_2() {
    }

    /** Color(argb: Long): the ARGB int in the high 32 bits. */
    public static long c(long argb) {
        return (argb & 0xFFFFFFFFL) << 32;
    }

    /** toArgb */
    public static int u(long color) {
        // Takes the high 32 bits as they are; Compose first converts colours of other colour
        // spaces to sRGB.
        return (int) (color >>> 32);
    }

    /** luminance: the relative luminance of the sRGB colour (0 black, 1 white). */
    public static float m(long color) {
        int argb = u(color);
        double r = linear(((argb >> 16) & 0xFF) / 255.0);
        double g = linear(((argb >> 8) & 0xFF) / 255.0);
        double b = linear((argb & 0xFF) / 255.0);
        return (float) Math.max(0.0, Math.min(1.0, 0.2126 * r + 0.7152 * g + 0.0722 * b));
    }

    private static double linear(double channel) {
        return channel <= 0.04045 ? channel / 12.92 : Math.pow((channel + 0.055) / 1.055, 2.4);
    }
}
