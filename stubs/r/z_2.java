package r;

/**
 * Stand-in: the shrunk name of androidx.compose.animation.core.EasingKt: a FastOutSlowInEasing,
 * b LinearEasing.
 */
public final class z_2 {
    /** FastOutSlowInEasing: the cubic Bézier (0.4, 0, 0.2, 1). */
    public static final u_2 a = new CubicBezier(0.4f, 0.0f, 0.2f, 1.0f);
    /** LinearEasing */
    public static final u_2 b = fraction -> fraction;

    private z_2() {
    }

    /** CubicBezierEasing: y at the x of the fraction, found by bisection. */
    static final class CubicBezier implements u_2 {
        private final float a;
        private final float b;
        private final float c;
        private final float d;

        CubicBezier(float a, float b, float c, float d) {
            this.a = a;
            this.b = b;
            this.c = c;
            this.d = d;
        }

        private static float at(float p1, float p2, float t) {
            return 3 * p1 * (1 - t) * (1 - t) * t + 3 * p2 * (1 - t) * t * t + t * t * t;
        }

        @Override
        public float a(float fraction) {
            if (fraction <= 0f || fraction >= 1f) {
                return fraction;
            }
            float low = 0f;
            float high = 1f;
            float t = fraction;
            // Takes a fixed 30 halvings, leaving t within 2^-30 of the root, where the library's
            // CubicBezierEasing does not bisect a fixed count.
            for (int i = 0; i < 30; i++) {
                t = (low + high) / 2;
                if (at(a, c, t) < fraction) {
                    low = t;
                } else {
                    high = t;
                }
            }
            return at(b, d, t);
        }
    }
}
