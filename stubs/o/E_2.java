package o;

import java.util.Arrays;

/**
 * Stand-in: the shrunk name of androidx.collection.MutableObjectList (a add); collection.ElementList
 * is its made-up name (content, size).
 */
public class E_2 {
    /** content */
    public Object[] c = new Object[16];
    /** size */
    public int d;

    /** add: appends element. */
    public boolean a(Object element) {
        if (d == c.length) {
            // Doubles the array when it is full, where the library grows it by half.
            c = Arrays.copyOf(c, d * 2);
        }
        c[d++] = element;
        return true;
    }

    // The readable names (collection.ElementList's callers).

    public Object[] getContent() {
        return c;
    }

    public int getSize() {
        return d;
    }
}
