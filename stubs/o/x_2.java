package o;

/** Stand-in: the shrunk name of androidx.collection.MutableIntObjectMap (c clear, g set). */
public class x_2 extends l_2 {
    /** clear */
    public void c() {
        clearAll();
    }

    /** set */
    public void g(int key, Object value) {
        put(key, value);
    }
}
