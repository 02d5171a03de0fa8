package dispatch;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.internal.DispatchedContinuation;

/**
 * Stand-in: a made-up name of kotlinx.coroutines.internal.DispatchedContinuation (a continuation
 * resumed through its dispatcher); it hands on to the real one.
 */
public final class DispatchedTask implements Continuation<Object> {
    private final DispatchedContinuation<Object> target;

    public DispatchedTask(CoroutineDispatcher dispatcher, Continuation<Object> continuation) {
        this.target = new DispatchedContinuation<>(dispatcher, continuation);
    }

    @Override
    public CoroutineContext getContext() {
        return target.getContext();
    }

    @Override
    public void resumeWith(Object result) {
        target.resumeWith(result);
    }
}
