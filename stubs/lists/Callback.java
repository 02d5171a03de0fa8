package lists;

/**
 * Stand-in: a made-up name of two Function0 lambdas: kind 1 the pager's item provider for
 * derivedStateOf (the interval content state and the pager state: both, read now), and
 * bringIntoView's bounds provider (the requested bounds).
 */
public class Callback implements V1.a_2 {
    private final int kind;
    private final Object first;
    private final Object second;

    public Callback(int kind, Object contentState, Object state) {
        this.kind = kind;
        this.first = contentState;
        this.second = state;
    }

    public Callback(kotlin.jvm.functions.Function0<?> bounds, Object coordinator) {
        this.kind = -1;
        this.first = bounds;
        this.second = coordinator;
    }

    @Override
    public Object a() {
        if (kind == -1) {
            return ((kotlin.jvm.functions.Function0<?>) first).invoke();
        }
        return new Object[] {((androidx.compose.runtime.State) first).getValue(), second};
    }
}
