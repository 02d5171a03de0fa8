package N1;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Stand-in: the shrunk name of kotlin.coroutines.intrinsics.CoroutineSingletons (the member the
 * code reads). COROUTINE_SUSPENDED is the real marker, the one the real machinery returns.
 */
public final class a_2 {
    public static final CoroutineSingletons COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;

    private a_2() {
    }
}
