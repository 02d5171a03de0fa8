package J1;

/** Stand-in: the shrunk name of kotlin.collections.AbstractCollection. */
public abstract class a_2 extends kotlin.collections.AbstractCollection<Object> {
    protected a_2() {
    }
}
