package K1;

import java.util.ListIterator;
import java.util.NoSuchElementException;

/** Stand-in: the shrunk name of kotlin.collections.builders.ListBuilder.Itr (read only here). */
public final class a_2 implements ListIterator<Object> {
    private final c_2 list;
    private int index;

    public a_2(c_2 list, int index) {
        this.list = list;
        this.index = index;
    }

    @Override
    public boolean hasNext() {
        return index < list.f;
    }

    @Override
    public Object next() {
        if (index >= list.f) {
            throw new NoSuchElementException();
        }
        return list.get(index++);
    }

    @Override
    public boolean hasPrevious() {
        return index > 0;
    }

    @Override
    public Object previous() {
        if (index <= 0) {
            throw new NoSuchElementException();
        }
        return list.get(--index);
    }

    @Override
    public int nextIndex() {
        return index;
    }

    @Override
    public int previousIndex() {
        return index - 1;
    }

    /**
     * The library's iterator writes through a mutable list and checks for concurrent changes; this
     * one always throws and checks nothing.
     */
    @Override
    public void remove() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void set(Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void add(Object element) {
        throw new UnsupportedOperationException();
    }
}
