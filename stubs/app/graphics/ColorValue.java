package app.graphics;

/**
 * Stand-in: androidx.compose.ui.graphics.Color's static helpers under the made-up name
 * app.graphics.ColorValue: same is equals, describe toString; MARKER is a static field the shrinker
 * left where Color's class initialisation used to run.
 */
public final class ColorValue {
    public static int MARKER;

    private ColorValue() {
    }

    /** Color.equals-impl0 */
    public static boolean same(long first, long second) {
        return first == second;
    }

    /** Color.toString-impl */
    public static String describe(long color) {
        return new i0.p_2(color).toString();
    }
}
