package P;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in: the shrunk name of androidx.compose.runtime.PersistentCompositionLocalMap, the locals
 * in force at a point of the composition (currentCompositionLocalMap). Never changed once made:
 * providing values makes a new map. runtime.CompositionLocals, runtime.LocalsMap and
 * app.runtime.LayoutNode are its other names.
 */
public class k0_2 implements runtime.CompositionLocals, runtime.LocalsMap, app.runtime.LayoutNode {
    private final Map<androidx.compose.runtime.CompositionLocal, Object> values;

    public k0_2() {
        this.values = new HashMap<>();
    }

    private k0_2(Map<androidx.compose.runtime.CompositionLocal, Object> values) {
        this.values = values;
    }

    /** This map with the given values added (later ones win). */
    public k0_2 plus(androidx.compose.runtime.ProvidedValue... provided) {
        Map<androidx.compose.runtime.CompositionLocal, Object> copy = new HashMap<>(values);
        for (androidx.compose.runtime.ProvidedValue value : provided) {
            copy.put(value.local, value.value);
        }
        return new k0_2(copy);
    }

    /** The provided value, or the local's default. */
    public Object get(androidx.compose.runtime.CompositionLocal local) {
        return values.containsKey(local) ? values.get(local) : local.getDefaultValue();
    }
}
