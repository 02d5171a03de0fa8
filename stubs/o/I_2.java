package o;

import java.util.Arrays;
import java.util.Objects;

/**
 * Stand-in: the shrunk name of androidx.collection.MutableScatterMap (a metadata, b keys, c values,
 * g get, j remove, l set). collection.HashSlotMap is its made-up name, with the readable members
 * (get, remove, metadata, keys, values, findInsertIndex, removeValueAt).
 *
 * The table keeps the library's layout, because callers walk it directly: one metadata byte per
 * slot, eight to a long, 0x80 for an empty slot, 0xFE for a removed one and the low seven hash bits
 * for a full one; the last long is never scanned and the one before it covers seven slots.
 */
public class I_2 {
    static final long EMPTY_WORD = 0x8080808080808080L;
    static final int EMPTY = 0x80;
    static final int DELETED = 0xFE;

    /** metadata */
    public long[] a;
    /** keys */
    public Object[] b;
    /** values */
    public Object[] c;
    /** size */
    public int d;

    public I_2() {
        this(7);
    }

    public I_2(int capacity) {
        init(slotsFor(capacity));
    }

    private void init(int slots) {
        a = newMetadata(slots);
        b = new Object[slots];
        c = new Object[slots];
        d = 0;
    }

    /** The slot count (8 * m - 1) that holds capacity entries at 7/8 load. */
    static int slotsFor(int capacity) {
        int slots = 7;
        while (slots - slots / 8 < capacity) {
            slots = slots * 2 + 1;
        }
        return slots;
    }

    static long[] newMetadata(int slots) {
        long[] metadata = new long[(slots + 1) / 8 + 1];
        // No sentinel byte is written at index slots, so that slot reads as empty (0x80), unlike
        // the library, which marks it 0xFF.
        Arrays.fill(metadata, EMPTY_WORD);
        return metadata;
    }

    static int byteAt(long[] metadata, int index) {
        return (int) (metadata[index >> 3] >>> ((index & 7) << 3)) & 0xFF;
    }

    static void setByte(long[] metadata, int index, int value) {
        int shift = (index & 7) << 3;
        metadata[index >> 3] = (metadata[index >> 3] & ~(0xFFL << shift)) | ((long) value << shift);
    }

    static int hash(int h) {
        h *= 0xCC9E2D51;
        return h ^ (h >>> 16);
    }

    private int slots() {
        return b.length;
    }

    private int findIndex(Object key) {
        int h = hash(Objects.hashCode(key));
        int slots = slots();
        // Starts at the whole hash modulo the slot count and steps one slot at a time, unlike the
        // library's upper-hash start masked by the capacity and its eight-slot group probe.
        int index = (h & 0x7FFFFFFF) % slots;
        for (int probe = 0; probe < slots; probe++) {
            int control = byteAt(a, index);
            if (control == EMPTY) {
                return -1;
            }
            if (control < 0x80 && Objects.equals(b[index], key)) {
                return index;
            }
            index = (index + 1) % slots;
        }
        return -1;
    }

    /**
     * findInsertIndex: the slot of key, or, for an absent key, ~slot of a free slot that is now
     * taken for it (the caller writes the key and value there).
     */
    public int findInsertIndex(Object key) {
        int found = findIndex(key);
        if (found >= 0) {
            return found;
        }
        // Counts live entries only, so slots marked removed never bring on growth. The library's
        // growth limit, by contrast, is not given back when a key is removed.
        if (d + 1 > slots() - slots() / 8) {
            grow();
        }
        int h = hash(Objects.hashCode(key));
        int slots = slots();
        int index = (h & 0x7FFFFFFF) % slots;
        while (byteAt(a, index) < 0x80) {
            index = (index + 1) % slots;
        }
        setByte(a, index, h & 0x7F);
        d++;
        return ~index;
    }

    private void grow() {
        long[] oldMetadata = a;
        Object[] oldKeys = b;
        Object[] oldValues = c;
        init(slots() * 2 + 1);
        for (int i = 0; i < oldKeys.length; i++) {
            if (byteAt(oldMetadata, i) < 0x80) {
                l(oldKeys[i], oldValues[i]);
            }
        }
    }

    /** get */
    public Object g(Object key) {
        int index = findIndex(key);
        return index >= 0 ? c[index] : null;
    }

    /** set */
    public void l(Object key, Object value) {
        int index = findInsertIndex(key);
        if (index < 0) {
            index = ~index;
        }
        b[index] = key;
        c[index] = value;
    }

    /** remove: drops key and returns its value, or null. */
    public Object j(Object key) {
        int index = findIndex(key);
        return index >= 0 ? removeValueAt(index) : null;
    }

    /** removeValueAt: empties the full slot index and returns its value. */
    public Object removeValueAt(int index) {
        Object value = c[index];
        setByte(a, index, DELETED);
        b[index] = null;
        c[index] = null;
        d--;
        return value;
    }

    /** clear */
    public void clear() {
        Arrays.fill(a, EMPTY_WORD);
        Arrays.fill(b, null);
        Arrays.fill(c, null);
        d = 0;
    }

    // The readable names (collection.HashSlotMap's callers).

    public Object get(Object key) {
        return g(key);
    }

    public Object remove(Object key) {
        return j(key);
    }

    public long[] getMetadata() {
        return a;
    }

    public Object[] getKeys() {
        return b;
    }

    public Object[] getValues() {
        return c;
    }

    public int getSize() {
        return d;
    }
}
