package R;

import java.util.Arrays;

/**
 * Stand-in: the shrunk name of androidx.compose.runtime.collection.MutableVector (e content, g size;
 * b add, g() clear). collection.ObjectVector is its made-up name (content, size, add).
 */
public class e_2 {
    /** content */
    public Object[] e;
    /** size */
    public int g;

    public e_2(Object[] content, int size) {
        this.e = content;
        this.g = size;
    }

    /** add */
    public boolean b(Object element) {
        if (g == e.length) {
            e = Arrays.copyOf(e, Math.max(16, g * 2));
        }
        e[g++] = element;
        return true;
    }

    /** clear */
    public void g() {
        Arrays.fill(e, 0, g, null);
        g = 0;
    }

    // The readable names (collection.ObjectVector's callers).

    public boolean add(Object element) {
        return b(element);
    }

    public Object[] getContent() {
        return e;
    }

    public int getSize() {
        return g;
    }
}
