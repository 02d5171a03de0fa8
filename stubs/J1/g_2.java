package J1;

/** Stand-in: the shrunk name of kotlin.collections.AbstractMap. */
public abstract class g_2 extends kotlin.collections.AbstractMap<Object, Object> {
    protected g_2() {
    }
}
