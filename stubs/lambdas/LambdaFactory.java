package lambdas;

/** Stand-in: androidx.compose.runtime.internal.ComposableLambdaKt under a made-up name. */
public final class LambdaFactory {
    private LambdaFactory() {
    }

    /** rememberComposableLambda */
    public static composelambda.ComposableBlock create(int key, Object block, runtime.Composer composer) {
        return X.j_2.d(key, block, (P.o_2) composer);
    }
}
