package b2;

import kotlin.collections.IntIterator;

/**
 * Stand-in: the shrunk name of kotlin.ranges.IntProgressionIterator: field g is hasNext, a() is
 * nextInt(). It hands on to the real progression's iterator.
 */
public class c_2 extends IntIterator {
    private final IntIterator source;
    public boolean g;

    public c_2(IntIterator source) {
        this.source = source;
        this.g = source.hasNext();
    }

    @Override
    public boolean hasNext() {
        return g;
    }

    @Override
    public int nextInt() {
        int value = source.nextInt();
        g = source.hasNext();
        return value;
    }

    /** nextInt() */
    public int a() {
        return nextInt();
    }
}
