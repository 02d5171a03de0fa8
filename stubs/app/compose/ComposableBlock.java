package app.compose;

/** Stand-in: ComposableLambdaImpl under a made-up name; a class in X.d_2's chain (X.d_2 carries it). */
public class ComposableBlock extends X.d_2 {
    public ComposableBlock(int key, Object block, boolean tracked) {
        super(key, block, tracked);
    }
}
