package Y1;

/**
 * Stand-in: the shrunk name of a class that R8 merged from library functions and app composables.
 * Here only its library member, a0 = kotlin.math roundToInt(Float); the app members belong to the
 * app's own issues.
 */
public final class a_2 {

    /** roundToInt. */
    public static int a0(float value) {
        return kotlin.math.MathKt.roundToInt(value);
    }
}
