package flow;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Stand-in: a made-up name of the collector of kotlinx.coroutines.flow's distinctUntilChanged: it
 * hands a value on only when it differs from the previous one (the first always goes through).
 */
public final class ForwardingCollector implements FlowCollector<Object> {
    private static final Object NO_KEY = new Object();

    private final Ref.ObjectRef<Object> previousKey;
    private final FlowCollector<Object> collector;
    private final KeyComparison comparison;

    public ForwardingCollector(Ref.ObjectRef<Object> previousKey, FlowCollector<Object> collector, KeyComparison comparison) {
        this.previousKey = previousKey;
        this.collector = collector;
        this.comparison = comparison;
        previousKey.element = NO_KEY;
    }

    @Override
    public Object emit(Object value, Continuation<? super Unit> continuation) {
        Object previous = previousKey.element;
        if (previous == NO_KEY || !comparison.invoke(previous, value)) {
            previousKey.element = value;
            return collector.emit(value, continuation);
        }
        return Unit.INSTANCE;
    }
}
