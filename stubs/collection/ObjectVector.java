package collection;

/**
 * Stand-in: androidx.compose.runtime.collection.MutableVector under a made-up name; the bottom of
 * R.e_2's chain (R.e_2 carries it).
 */
public class ObjectVector extends R.e_2 {
    public ObjectVector(Object[] content) {
        super(content, 0);
    }
}
