package E;

/**
 * Stand-in: the shrunk name of androidx.compose.foundation.shape.RoundedCornerShapeKt: a is
 * CircleShape (also returned by a()), b(dp) is RoundedCornerShape(dp).
 */
public final class e_2 {
    /** CircleShape */
    public static final d_2 a = new d_2(50f, true);

    private e_2() {
    }

    /** RoundedCornerShape(percent = 50): the round-ended shape. */
    public static d_2 a() {
        return a;
    }

    /** RoundedCornerShape(size) */
    public static d_2 b(float size) {
        return new d_2(size, false);
    }
}
