package P;

/**
 * Stand-in: the shrunk name of androidx.compose.runtime.MutableFloatState (mutableFloatStateOf): g
 * reads, h writes. A new value schedules a recomposition of the whole tree. runtime.FloatState
 * extends it; app.runtime.FloatState is an interface of it.
 */
public class c0_2 implements Y_2, app.runtime.FloatState {
    /**
     * One shared field with no snapshot records, so a write is seen at once by every reader,
     * unlike Compose's snapshot state, whose writes inside a snapshot stay unseen until it
     * applies.
     */
    private volatile float value;

    public c0_2(float value) {
        this.value = value;
    }

    /** getFloatValue */
    public float g() {
        return value;
    }

    /** setFloatValue */
    public void h(float value) {
        if (this.value != value) {
            this.value = value;
            compose.Composition.stateChanged();
        }
    }

    @Override
    public float getFloatValue() {
        return g();
    }

    @Override
    public void setFloatValue(float value) {
        h(value);
    }

    @Override
    public void setFloat(float value) {
        h(value);
    }

    @Override
    public Object getValue() {
        return g();
    }

    @Override
    public void setValue(Object value) {
        h(((Number) value).floatValue());
    }

    @Override
    public String toString() {
        return "MutableFloatState(value=" + value + ")";
    }
}
