package o;

import java.util.Arrays;

/**
 * Stand-in: the shrunk name of androidx.collection.MutableLongObjectMap (a metadata, b keys,
 * c values; a() clear, d get, g set), in the library's table layout (see o.I_2).
 */
public class A_2 {
    /** metadata */
    public long[] a;
    /** keys */
    public long[] b;
    /** values */
    public Object[] c;
    /** size */
    public int e;

    public A_2() {
        init(7);
    }

    private void init(int slots) {
        a = I_2.newMetadata(slots);
        b = new long[slots];
        c = new Object[slots];
        e = 0;
    }

    private int findIndex(long key) {
        int h = I_2.hash(Long.hashCode(key));
        int slots = b.length;
        // The start slot is the whole hash modulo the slot count, and probing then steps one slot
        // at a time. The library instead starts at the hash's upper bits masked by the capacity
        // and probes eight slots per group, so a key may land in a different slot than the library
        // would give it.
        int index = (h & 0x7FFFFFFF) % slots;
        for (int probe = 0; probe < slots; probe++) {
            int control = I_2.byteAt(a, index);
            if (control == I_2.EMPTY) {
                return -1;
            }
            if (control < 0x80 && b[index] == key) {
                return index;
            }
            index = (index + 1) % slots;
        }
        return -1;
    }

    /** clear */
    public void a() {
        Arrays.fill(a, I_2.EMPTY_WORD);
        Arrays.fill(c, null);
        e = 0;
    }

    /** get */
    public Object d(long key) {
        int index = findIndex(key);
        return index >= 0 ? c[index] : null;
    }

    /** set */
    public void g(long key, Object value) {
        int index = findIndex(key);
        if (index < 0) {
            if (e + 1 > b.length - b.length / 8) {
                long[] oldMetadata = a;
                long[] oldKeys = b;
                Object[] oldValues = c;
                init(b.length * 2 + 1);
                for (int i = 0; i < oldKeys.length; i++) {
                    if (I_2.byteAt(oldMetadata, i) < 0x80) {
                        g(oldKeys[i], oldValues[i]);
                    }
                }
            }
            int h = I_2.hash(Long.hashCode(key));
            index = (h & 0x7FFFFFFF) % b.length;
            while (I_2.byteAt(a, index) < 0x80) {
                index = (index + 1) % b.length;
            }
            I_2.setByte(a, index, h & 0x7F);
            e++;
        }
        b[index] = key;
        c[index] = value;
    }
}
