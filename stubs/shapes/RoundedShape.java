package shapes;

/**
 * Stand-in: androidx.compose.foundation.shape.RoundedCornerShape under the made-up name
 * shapes.RoundedShape: a class in E.d_2's chain.
 */
public class RoundedShape extends E.d_2 {
    public RoundedShape(float size, boolean percent) {
        super(size, percent);
    }
}
