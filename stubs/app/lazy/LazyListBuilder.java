package app.lazy;

/**
 * Stand-in: androidx.compose.foundation.lazy.LazyListIntervalContent under a made-up name (its
 * intervals); the top of A.i's chain.
 */
public class LazyListBuilder {
    public final B.w0_2 intervals = new B.w0_2();
}
