package o;

import java.util.Arrays;

/**
 * Stand-in: the shrunk name of androidx.collection.IntObjectMap (a metadata, b keys, c values;
 * a(key) contains, b(key) get), in the library's table layout (see o.I_2). o.x_2 is the mutable map.
 */
public class l_2 {
    /** metadata */
    public long[] a;
    /** keys */
    public int[] b;
    /** values */
    public Object[] c;
    /** size */
    public int d;

    public l_2() {
        init(7);
    }

    void init(int slots) {
        a = I_2.newMetadata(slots);
        b = new int[slots];
        c = new Object[slots];
        d = 0;
    }

    int findIndex(int key) {
        int h = I_2.hash(key);
        int slots = b.length;
        // Probes one slot at a time from the hash modulo the slot count, as o.I_2 does, rather
        // than the library's masked upper-hash start and eight-slot group probe.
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

    /** contains */
    public boolean a(int key) {
        return findIndex(key) >= 0;
    }

    /** get */
    public Object b(int key) {
        int index = findIndex(key);
        return index >= 0 ? c[index] : null;
    }

    void put(int key, Object value) {
        int index = findIndex(key);
        if (index < 0) {
            if (d + 1 > b.length - b.length / 8) {
                long[] oldMetadata = a;
                int[] oldKeys = b;
                Object[] oldValues = c;
                init(b.length * 2 + 1);
                for (int i = 0; i < oldKeys.length; i++) {
                    if (I_2.byteAt(oldMetadata, i) < 0x80) {
                        put(oldKeys[i], oldValues[i]);
                    }
                }
            }
            int h = I_2.hash(key);
            index = (h & 0x7FFFFFFF) % b.length;
            while (I_2.byteAt(a, index) < 0x80) {
                index = (index + 1) % b.length;
            }
            I_2.setByte(a, index, h & 0x7F);
            d++;
        }
        b[index] = key;
        c[index] = value;
    }

    void clearAll() {
        Arrays.fill(a, I_2.EMPTY_WORD);
        Arrays.fill(c, null);
        d = 0;
    }
}
