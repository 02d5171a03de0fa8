package o;

import java.util.LinkedHashMap;
import java.util.Map;

/** Stand-in: the shrunk name of androidx.collection.LruCache (a get, b put). */
public class t_2 {
    private final int maxSize;
    private final LinkedHashMap<Object, Object> map = new LinkedHashMap<>(0, 0.75f, true);

    public t_2(int maxSize) {
        if (maxSize <= 0) {
            throw new IllegalArgumentException("maxSize <= 0");
        }
        this.maxSize = maxSize;
    }

    /** get: the cached value (now the most recently used), or null. */
    public synchronized Object a(Object key) {
        return map.get(key);
    }

    /** put: caches value and drops the least recently used entries over maxSize; returns the old value. */
    public synchronized Object b(Object key, Object value) {
        Object previous = map.put(key, value);
        while (map.size() > maxSize) {
            Map.Entry<Object, Object> eldest = map.entrySet().iterator().next();
            map.remove(eldest.getKey());
        }
        return previous;
    }
}
