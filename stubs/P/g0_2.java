package P;

import java.util.Objects;

/**
 * Stand-in: the shrunk name of androidx.compose.runtime.ParcelableSnapshotMutableState, the object
 * that mutableStateOf makes. It carries every object-state name: the made-up MutableState and
 * state names are interfaces it implements. Writing a value that is not equal to the old one
 * (structural equality) schedules a recomposition of the whole tree on the main looper.
 */
public class g0_2 implements app.runtime.MutableState, state.ValueState, runtime.StateScope, runtime.StateCell,
        runtime.MutableValue, state.ObservableState {
    /**
     * One shared field with no snapshot records, so a write is seen at once everywhere, unlike
     * Compose's snapshot state, which keeps writes made in a snapshot hidden until it applies.
     */
    private volatile Object value;

    public g0_2(Object value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public void setValue(Object value) {
        if (!Objects.equals(this.value, value)) {
            this.value = value;
            compose.Composition.stateChanged();
        }
    }

    @Override
    public String toString() {
        return "MutableState(value=" + value + ")";
    }
}
