package M1;

import kotlin.coroutines.CoroutineContext;

/** Stand-in: the shrunk name of kotlin.coroutines.ContinuationInterceptor.Key; its one value is e. */
public final class d_2 implements CoroutineContext.Key<e_2> {
    public static final d_2 e = new d_2();

    private d_2() {
    }
}
