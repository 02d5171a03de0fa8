package layout;

/** Stand-in: androidx.compose.foundation.layout.Arrangement (y.j_2) under the made-up name layout.Arrangements. */
public final class Arrangements {
    public static final y.j_2.Named start = y.j_2.a;
    public static final y.j_2.Named top = y.j_2.c;

    private Arrangements() {
    }

    /** spacedBy(space) */
    public static y.j_2.Named spacedBy(float space) {
        return y.j_2.g(space);
    }
}
