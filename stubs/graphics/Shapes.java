package graphics;

/** Stand-in: RectangleShape (i0.D_2.a) under the made-up name graphics.Shapes (DEFAULT, rectangle). */
public final class Shapes {
    public static final B1.f_2 DEFAULT = i0.D_2.a;
    public static final B1.f_2 rectangle = i0.D_2.a;

    private Shapes() {
    }
}
