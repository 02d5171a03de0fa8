package collection;

/**
 * Stand-in: an androidx.collection array (made-up name) that the code only makes with an initial
 * capacity.
 */
public class CompactArray {
    public Object[] content;
    public int size;

    public CompactArray(int initialCapacity) {
        this.content = new Object[initialCapacity];
    }
}
