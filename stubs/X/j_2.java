package X;

/**
 * Stand-in: the shrunk name of androidx.compose.runtime.internal.ComposableLambdaKt (d is
 * rememberComposableLambda), merged with SnapshotThreadLocal helpers (a the empty thread map, b
 * the current thread's id).
 */
public final class j_2 {
    public static final k_2 a = new k_2(0, new long[0], new Object[0]);

    private j_2() {
    }

    /** The current thread's id. */
    public static long b() {
        return Thread.currentThread().getId();
    }

    /** rememberComposableLambda: one lambda object per call site, given the latest block. */
    public static composelambda.ComposableBlock d(int key, Object block, P.o_2 composer) {
        Object slot = composer.H();
        if (slot == P.k_2.a) {
            slot = new composelambda.ComposableBlock(key, block, true);
            composer.d0(slot);
        }
        composelambda.ComposableBlock lambda = (composelambda.ComposableBlock) slot;
        lambda.update(block);
        return lambda;
    }
}
