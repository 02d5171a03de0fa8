package P;

/**
 * Stand-in: the shrunk name of androidx.compose.runtime.MutableLongState (mutableLongStateOf): g
 * reads, h writes. A new value schedules a recomposition of the whole tree. runtime.CounterState
 * extends it.
 */
public class e0_2 implements Y_2 {
    /**
     * One shared field with no snapshot records, so a write is seen at once everywhere, unlike
     * Compose's snapshot state, which keeps writes made in a snapshot hidden until it applies.
     */
    private volatile long value;

    public e0_2(long value) {
        this.value = value;
    }

    /** getLongValue */
    public long g() {
        return value;
    }

    /** setLongValue */
    public void h(long value) {
        if (this.value != value) {
            this.value = value;
            compose.Composition.stateChanged();
        }
    }

    public long getLongValue() {
        return g();
    }

    public void setLongValue(long value) {
        h(value);
    }

    @Override
    public Object getValue() {
        return g();
    }

    @Override
    public void setValue(Object value) {
        h(((Number) value).longValue());
    }

    @Override
    public String toString() {
        return "MutableLongState(value=" + value + ")";
    }
}
