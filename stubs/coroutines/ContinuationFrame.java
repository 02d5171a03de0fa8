package coroutines;

import kotlin.coroutines.Continuation;

/**
 * Stand-in: a made-up name of kotlin.coroutines.jvm.internal.ContinuationImpl as PluginSupport.kt's
 * interceptedOf sees it: a continuation that caches its intercepted form.
 */
public abstract class ContinuationFrame implements Continuation<Object> {
    /**
     * ContinuationImpl fills this lazily in intercepted().
     */
    public Continuation<Object> intercepted;
}
