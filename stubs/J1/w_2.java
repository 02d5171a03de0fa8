package J1;

import java.util.AbstractSet;
import java.util.Iterator;

/** Stand-in: the shrunk name of kotlin.collections.EmptySet; its one value is e. */
public class w_2 extends AbstractSet<Object> {
    public static final w_2 e = new w_2();

    protected w_2() {
    }

    @Override
    public int size() {
        return 0;
    }

    @Override
    public Iterator<Object> iterator() {
        return t_2.e;
    }
}
