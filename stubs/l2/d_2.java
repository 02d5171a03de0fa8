package l2;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

/**
 * Stand-in: the shrunk name of kotlinx.coroutines.internal.ContextScope, a scope over a context
 * (g2.x_2.a makes one). It is the one class behind every name the code gives a CoroutineScope.
 */
public final class d_2 implements g2.w_2, async.Scope, tasks.TaskScope, coroutines.PluginHandle,
        app.coroutines.PluginHandle, app.async.PluginHandle {
    private final CoroutineContext context;

    public d_2(CoroutineContext context) {
        this.context = context;
    }

    /** A plain CoroutineScope of the real machinery as a g2.w_2 over the same context; anything else as it is. */
    public static Object of(Object receiver) {
        if (receiver instanceof CoroutineScope && !(receiver instanceof g2.w_2)) {
            return new d_2(((CoroutineScope) receiver).getCoroutineContext());
        }
        return receiver;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return context;
    }

    @Override
    public String toString() {
        return "CoroutineScope(coroutineContext=" + context + ")";
    }
}
