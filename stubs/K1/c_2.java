package K1;

import java.util.AbstractList;
import java.util.Arrays;
import java.util.ListIterator;
import java.util.RandomAccess;

/**
 * Stand-in: the shrunk name of kotlin.collections.builders.ListBuilder (buildList's list): f is its
 * length, g is isReadOnly, g() is checkIsMutable, h is the empty built list.
 */
public final class c_2 extends AbstractList<Object> implements RandomAccess {
    public static final c_2 h;

    static {
        h = new c_2(0);
        h.g = true;
    }

    private Object[] array;
    public int f;
    public boolean g;

    public c_2(int initialCapacity) {
        if (initialCapacity < 0) {
            throw new IllegalArgumentException("capacity must be non-negative.");
        }
        array = new Object[initialCapacity];
    }

    /** checkIsMutable() */
    public void g() {
        if (g) {
            throw new UnsupportedOperationException();
        }
    }

    @Override
    public int size() {
        return f;
    }

    @Override
    public Object get(int index) {
        if (index < 0 || index >= f) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + f);
        }
        return array[index];
    }

    /**
     * Only appending is overridden here; set, add at an index and remove fall to AbstractList and
     * always throw, while the library's builder allows them while it is mutable.
     */
    @Override
    public boolean add(Object element) {
        g();
        if (f == array.length) {
            array = Arrays.copyOf(array, Math.max(10, f + (f >> 1)));
        }
        array[f++] = element;
        modCount++;
        return true;
    }

    @Override
    public ListIterator<Object> listIterator(int index) {
        if (index < 0 || index > f) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + f);
        }
        return new a_2(this, index);
    }
}
