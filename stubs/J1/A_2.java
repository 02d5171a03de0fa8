package J1;

import java.util.Iterator;
import kotlin.coroutines.Continuation;
import kotlin.sequences.SequenceScope;
import kotlin.sequences.SequencesKt;

/**
 * Stand-in: the shrunk name of the suspend block that kotlin.collections.SlidingWindowKt.windowedIterator
 * hands to the iterator { } builder, for chunked(2): it yields the source's elements as lists of two
 * (the last may hold one). invoke is j(scope, continuation).
 */
public final class A_2 implements V1.e_2 {
    private final Iterator source;

    public A_2(Iterator source, Continuation completion) {
        this.source = source;
    }

    @Override
    public Object j(Object scope, Object continuation) {
        Iterator chunks = SequencesKt.chunked(SequencesKt.asSequence(source), 2).iterator();
        return ((SequenceScope) scope).yieldAll(chunks, (Continuation) continuation);
    }
}
