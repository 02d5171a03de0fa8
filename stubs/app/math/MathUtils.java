package app.math;

import kotlin.ranges.RangesKt;

/** Stand-in: a made-up name of kotlin.ranges.RangesKt (coerceIn). */
public final class MathUtils {
    private MathUtils() {
    }

    /** coerceIn(minimum, maximum) */
    public static float clamp(float value, float minimum, float maximum) {
        return RangesKt.coerceIn(value, minimum, maximum);
    }
}
