package runtime;

/**
 * Stand-in: androidx.compose.runtime.MutableLongState under a made-up name (getCount/setCount are
 * its value); it extends P.e0_2, which carries it.
 */
public class CounterState extends P.e0_2 {
    public CounterState(long value) {
        super(value);
    }

    public long getCount() {
        return g();
    }

    public void setCount(long value) {
        h(value);
    }
}
