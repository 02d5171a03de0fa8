package J1;

import java.util.AbstractList;
import java.util.Iterator;
import java.util.ListIterator;
import java.util.RandomAccess;

/**
 * Stand-in: the shrunk name of kotlin.collections.EmptyList; its one value is e (also
 * collections.EmptyList.INSTANCE).
 */
public class u_2 extends AbstractList<Object> implements RandomAccess, collections.EmptyList {
    public static final u_2 e = new u_2();

    protected u_2() {
    }

    @Override
    public int size() {
        return 0;
    }

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + ".");
    }

    @Override
    public Iterator<Object> iterator() {
        return t_2.e;
    }

    @Override
    public ListIterator<Object> listIterator(int index) {
        if (index != 0) {
            throw new IndexOutOfBoundsException("Index: " + index);
        }
        return t_2.e;
    }
}
