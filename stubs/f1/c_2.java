package f1;

/**
 * Stand-in: the shrunk name of androidx.core.graphics.PaintCompat. The code only reads this static
 * field, which the shrinker left where the class's initialisation used to run.
 */
public final class c_2 {
    public static int a;

    private c_2() {
    }
}
