package app.util;

import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

/** Stand-in: a made-up name of kotlin.ranges.RangesKt (until). */
public final class MathUtils {
    private MathUtils() {
    }

    /** start until end */
    public static b2.b_2 until(int start, int end) {
        IntRange range = RangesKt.until(start, end);
        return new b2.b_2(range.getFirst(), range.getLast(), 1);
    }
}
