package Z;

import java.util.AbstractMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * Stand-in: the shrunk name of androidx.compose.runtime.snapshots.SnapshotStateMap
 * (mutableStateMapOf): a map whose writes schedule a recomposition of the whole tree.
 */
public class v_2 extends AbstractMap<Object, Object> {
    private final Map<Object, Object> map = new LinkedHashMap<>();

    @Override
    public synchronized Set<Map.Entry<Object, Object>> entrySet() {
        // Returns a copy, so removing through it or calling setValue on an entry leaves this map
        // unchanged and schedules no recomposition, unlike SnapshotStateMap, whose entry set
        // writes through.
        return new LinkedHashMap<>(map).entrySet();
    }

    @Override
    public synchronized Object get(Object key) {
        return map.get(key);
    }

    @Override
    public synchronized boolean containsKey(Object key) {
        return map.containsKey(key);
    }

    @Override
    public synchronized int size() {
        return map.size();
    }

    @Override
    public Object put(Object key, Object value) {
        Object old;
        boolean changed;
        synchronized (this) {
            changed = !map.containsKey(key) || !Objects.equals(map.get(key), value);
            old = map.put(key, value);
        }
        if (changed) {
            compose.Composition.stateChanged();
        }
        return old;
    }

    @Override
    public Object remove(Object key) {
        Object old;
        boolean had;
        synchronized (this) {
            had = map.containsKey(key);
            old = map.remove(key);
        }
        if (had) {
            compose.Composition.stateChanged();
        }
        return old;
    }

    @Override
    public void clear() {
        boolean had;
        synchronized (this) {
            had = !map.isEmpty();
            map.clear();
        }
        if (had) {
            compose.Composition.stateChanged();
        }
    }
}
