package androidx.compose.foundation.layout;

/**
 * Stand-in: androidx.compose.foundation.layout.LayoutWeightElement, RowScope/ColumnScope.weight.
 * The stand-in does not measure, so it only keeps its values.
 */
public final class LayoutWeightElement extends b0.p_2.Element {
    public final float weight;
    public final boolean fill;

    public LayoutWeightElement(float weight, boolean fill) {
        this.weight = weight;
        this.fill = fill;
    }

    @Override
    public String toString() {
        return "weight(" + weight + ")";
    }
}
