package values;

import kotlin.ranges.RangesKt;

/**
 * Stand-in: a made-up name of kotlin.ranges.RangesKt (coerceIn). The code also calls sp(int) under
 * this name (Compose's Int.sp), which is not in this file.
 */
public final class ValueUtils {
    private ValueUtils() {
    }

    /** coerceIn(minimum, maximum) */
    public static float coerceIn(float value, float minimum, float maximum) {
        return RangesKt.coerceIn(value, minimum, maximum);
    }
}
