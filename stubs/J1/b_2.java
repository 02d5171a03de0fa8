package J1;

/** Stand-in: the shrunk name of kotlin.collections.AbstractIterator. */
public abstract class b_2 extends kotlin.collections.AbstractIterator<Object> {
    protected b_2() {
    }
}
