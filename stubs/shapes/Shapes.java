package shapes;

/**
 * Stand-in: androidx.compose.foundation.shape's RoundedCornerShapeKt under the made-up name
 * shapes.Shapes: CIRCLE is CircleShape, rounded(a, b) a RoundedCornerShape.
 */
public final class Shapes {
    public static final RoundedShape CIRCLE = new RoundedShape(50f, true);

    private Shapes() {
    }

    /** RoundedCornerShape(topStart = top, ...): the stand-in keeps only the first size. */
    public static RoundedShape rounded(float first, float second) {
        // second is dropped, unlike Compose, which keeps each corner's size.
        return new RoundedShape(first, false);
    }
}
