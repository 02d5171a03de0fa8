package y;

/**
 * Stand-in: the shrunk name of androidx.compose.foundation.layout.RowScope (RowScopeInstance);
 * INSTANCE is the scope a Row's content runs in; a(weight) is Modifier.weight(weight, fill = true).
 * layout.RowWeights is its made-up name (an interface it implements).
 */
public class O_2 implements layout.RowWeights {
    public static final O_2 INSTANCE = new O_2();

    protected O_2() {
    }

    /** Modifier.weight(weight) */
    public static b0.p_2.Element a(float weight) {
        // No check of weight here, whereas RowScope.weight throws IllegalArgumentException for a
        // weight that is not above zero.
        return new androidx.compose.foundation.layout.LayoutWeightElement(weight, true);
    }
}
