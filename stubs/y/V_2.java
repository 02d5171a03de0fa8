package y;

import java.util.WeakHashMap;

/**
 * Stand-in: the shrunk name of androidx.compose.foundation.layout.WindowInsetsHolder. v is the
 * per-view holder map; the stand-in has one holder, with no insets (e is the navigation bars'
 * insets, whose e() gives the values left a, top b, right c, bottom d).
 */
public class V_2 {
    public static final WeakHashMap v = new WeakHashMap();
    static final V_2 NONE = new V_2();

    public final Insets e = new Insets();

    /** AndroidWindowInsets */
    public static class Insets {
        private final Values values = new Values();

        /** the current insets */
        public Values e() {
            return values;
        }
    }

    /** androidx.core.graphics.Insets: left a, top b, right c, bottom d, in pixels. */
    public static class Values {
        public int a;
        public int b;
        public int c;
        public int d;
    }
}
