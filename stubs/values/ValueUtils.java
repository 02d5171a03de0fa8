package values;

import kotlin.ranges.RangesKt;

/**
 * Stand-in: a made-up name of kotlin.ranges.RangesKt (coerceIn), with Compose's Int.sp, which the
 * code also calls under this name.
 */
public final class ValueUtils {
    private ValueUtils() {
    }

    /** coerceIn(minimum, maximum) */
    public static float coerceIn(float value, float minimum, float maximum) {
        return RangesKt.coerceIn(value, minimum, maximum);
    }

    /** Int.sp */
    public static long sp(int value) {
        return V0.a_2.J(value);
    }
}
