package X;

import java.util.Arrays;

/**
 * Stand-in: the shrunk name of androidx.compose.runtime.internal.ThreadMap, an immutable map from
 * thread id (kept sorted) to value, used by SnapshotThreadLocal: a finds a key's index (negative
 * when absent), b returns a new map with the key set, c holds the values.
 */
public final class k_2 {
    public final int a_3;
    public final long[] keys;
    public final Object[] c;

    public k_2(int size, long[] keys, Object[] values) {
        this.a_3 = size;
        this.keys = keys;
        this.c = values;
    }

    public int a(long key) {
        return Arrays.binarySearch(keys, 0, a_3, key);
    }

    public k_2 b(long key, Object value) {
        int index = a(key);
        if (index >= 0) {
            Object[] values = Arrays.copyOf(c, a_3);
            values[index] = value;
            return new k_2(a_3, Arrays.copyOf(keys, a_3), values);
        }
        int at = -index - 1;
        long[] newKeys = new long[a_3 + 1];
        Object[] newValues = new Object[a_3 + 1];
        System.arraycopy(keys, 0, newKeys, 0, at);
        System.arraycopy(c, 0, newValues, 0, at);
        newKeys[at] = key;
        newValues[at] = value;
        System.arraycopy(keys, at, newKeys, at + 1, a_3 - at);
        System.arraycopy(c, at, newValues, at + 1, a_3 - at);
        return new k_2(a_3 + 1, newKeys, newValues);
    }
}
