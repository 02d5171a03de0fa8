package shapes;

/** Stand-in: RoundedCornerShape(size) (E.e_2.b) under the made-up name shapes.CornerShapes. */
public final class CornerShapes {
    private CornerShapes() {
    }

    /** RoundedCornerShape(size) */
    public static E.d_2 rounded(float size) {
        return E.e_2.b(size);
    }
}
