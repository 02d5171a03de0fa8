package graphics;

/** Stand-in: RectangleShape (i0.D_2.a) under the made-up name graphics.ShapeDefaults. */
public final class ShapeDefaults {
    public static final B1.f_2 RECTANGLE = i0.D_2.a;

    private ShapeDefaults() {
    }
}
