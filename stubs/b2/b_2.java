package b2;

import java.util.Iterator;
import kotlin.ranges.IntProgression;

/**
 * Stand-in: the shrunk name of kotlin.ranges.IntProgression / IntRange (first, last, step); it hands
 * on to the real IntProgression. Its iterator is a b2.c_2 (also a ranges.IntStepIterator).
 */
public class b_2 implements Iterable<Integer> {
    private final IntProgression progression;

    public b_2(int start, int endInclusive, int step) {
        this.progression = IntProgression.Companion.fromClosedRange(start, endInclusive, step);
    }

    @Override
    public Iterator<Integer> iterator() {
        return new ranges.IntStepIterator(progression.iterator());
    }
}
