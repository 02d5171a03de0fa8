package app.suspending;

import app.continuation.Continuation;

/**
 * Stand-in: a made-up name of kotlin.coroutines.jvm.internal.SuspendLambda, as LoadPluginsAction
 * names it (create takes the completion first, as O1.j_2.d does). It is an O1.j_2, so the real
 * machinery runs it the same way.
 */
public abstract class SuspendContinuation extends O1.j_2 {

    public SuspendContinuation(int arity, Continuation completion) {
        super(arity, M1.c_2.of(completion));
    }

    public abstract Continuation create(Continuation completion, Object value);

    @Override
    public abstract Object invokeSuspend(Object result);

    @Override
    public M1.c_2 d(M1.c_2 completion, Object value) {
        return M1.c_2.of(create(completion, value));
    }

    @Override
    public Object m(Object result) {
        return invokeSuspend(result);
    }
}
