package k0;

/**
 * Stand-in: the shrunk name of androidx.compose.ui.graphics.drawscope.CanvasDrawScope, the plain
 * DrawScope that Canvas runs its block on. e is its DrawParams (density a, layout direction b,
 * canvas c, size d). It draws nothing. drawing.DrawScope and drawing.CanvasDrawer are its other
 * names.
 */
public class b_2 implements d_2, drawing.DrawScope, drawing.CanvasDrawer {
    public final Params e = new Params();

    public b_2(V0.d_2 density, long size) {
        e.a = density;
        e.d = size;
    }

    @Override
    public long c() {
        return e.d;
    }

    @Override
    public float b() {
        return e.a.b();
    }

    /** DrawParams */
    public static final class Params {
        public V0.d_2 a;
        public V0.n_2 b = V0.n_2.Ltr;
        /**
         * Compose's DrawParams default to an empty canvas; this one stays null.
         */
        public i0.n_2 c;
        public long d;
    }
}
