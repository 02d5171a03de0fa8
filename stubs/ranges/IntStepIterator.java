package ranges;

import kotlin.collections.IntIterator;

/**
 * Stand-in: a made-up name of kotlin.ranges.IntProgressionIterator: field hasNext mirrors b2.c_2's g.
 */
public class IntStepIterator extends b2.c_2 {
    public boolean hasNext;

    public IntStepIterator(IntIterator source) {
        super(source);
        this.hasNext = g;
    }

    @Override
    public int nextInt() {
        int value = super.nextInt();
        hasNext = g;
        return value;
    }
}
