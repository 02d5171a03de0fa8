package vectors;

/**
 * Stand-in: androidx.compose.runtime.collection.MutableVector of Modifier.Node under the made-up
 * name vectors.NodeVector: a class in R.e_2's chain.
 */
public class NodeVector extends R.e_2 {
    public NodeVector(Object[] content) {
        super(content, 0);
    }
}
