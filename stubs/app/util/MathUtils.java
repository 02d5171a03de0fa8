package app.util;

import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

/** Stand-in: a made-up name of kotlin.ranges.RangesKt (coerceIn, until). */
public final class MathUtils {
    private MathUtils() {
    }

    /** coerceIn(minimum, maximum) */
    public static float clamp(float value, float minimum, float maximum) {
        return RangesKt.coerceIn(value, minimum, maximum);
    }

    /** start until end */
    public static b2.b_2 until(int start, int end) {
        IntRange range = RangesKt.until(start, end);
        return new b2.b_2(range.getFirst(), range.getLast(), 1);
    }
}
