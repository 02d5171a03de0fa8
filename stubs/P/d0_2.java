package P;

/**
 * Stand-in: the shrunk name of androidx.compose.runtime.MutableIntState (mutableIntStateOf): g reads,
 * h writes. A new value schedules a recomposition of the whole tree. state.IntState extends it.
 */
public class d0_2 implements Y_2, runtime.IntStateScope {
    /**
     * One shared field with no snapshot records, so a write is seen at once everywhere, unlike
     * Compose's snapshot state, which keeps writes made in a snapshot hidden until it applies.
     */
    private volatile int value;

    public d0_2(int value) {
        this.value = value;
    }

    /** getIntValue */
    public int g() {
        return value;
    }

    /** setIntValue */
    public void h(int value) {
        if (this.value != value) {
            this.value = value;
            compose.Composition.stateChanged();
        }
    }

    @Override
    public int getIntValue() {
        return g();
    }

    public void setIntValue(int value) {
        h(value);
    }

    @Override
    public Object getValue() {
        return g();
    }

    @Override
    public void setValue(Object value) {
        h(((Number) value).intValue());
    }

    @Override
    public String toString() {
        return "MutableIntState(value=" + value + ")";
    }
}
