package androidx.compose.foundation.layout;

/**
 * Stand-in: androidx.compose.foundation.layout.FillElement, the fillMaxWidth / fillMaxHeight /
 * fillMaxSize element (c_2.a and c_2.b). The stand-in does not measure, so it only names itself.
 */
public final class FillElement extends b0.p_2.Element {
    public final String direction;
    public final float fraction;

    public FillElement(String direction, float fraction) {
        this.direction = direction;
        this.fraction = fraction;
    }

    @Override
    public String toString() {
        return "fillMax" + direction;
    }
}
