package composelambda;

/**
 * Stand-in: ComposableLambdaImpl under a made-up name; the bottom of X.d_2's chain, so the lambdas
 * that rememberComposableLambda makes are of this class and pass under every composable-lambda name.
 */
public class ComposableBlock extends app.compose.ComposableBlock {
    public ComposableBlock(int key, Object block, boolean tracked) {
        super(key, block, tracked);
    }
}
