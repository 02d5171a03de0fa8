package app.compose;

/** Stand-in: androidx.compose.runtime.internal.ComposableLambdaKt under a made-up name. */
public final class ComposableBlocks {
    private ComposableBlocks() {
    }

    /** rememberComposableLambda */
    public static composelambda.ComposableBlock remember(int key, Object block, P.o_2 composer) {
        return X.j_2.d(key, block, composer);
    }
}
