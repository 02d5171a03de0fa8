package B;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in: the shrunk name of androidx.compose.foundation.lazy.layout.MutableIntervalList (a and
 * add: append an interval of size items), the intervals of a lazy list's content.
 */
public class w0_2 {
    /** One interval: the items from startIndex, size of them, described by value. */
    public static final class Interval {
        public final int startIndex;
        public final int size;
        public final Object value;

        Interval(int startIndex, int size, Object value) {
            this.startIndex = startIndex;
            this.size = size;
            this.value = value;
        }
    }

    public final List<Interval> intervals = new ArrayList<>();
    private int size;

    /** addInterval */
    public void a(int size, Object value) {
        if (size < 0) {
            throw new IllegalArgumentException("size should be >=0, but was " + size);
        }
        if (size == 0) {
            return;
        }
        intervals.add(new Interval(this.size, size, value));
        this.size += size;
    }

    public void add(int size, Object value) {
        a(size, value);
    }

    /** The number of items in all intervals. */
    public int getSize() {
        return size;
    }
}
