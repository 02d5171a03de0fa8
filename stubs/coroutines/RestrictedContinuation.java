package coroutines;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in: a made-up name of the RestrictedContinuationImpl that kotlin's
 * createCoroutineUnintercepted makes around a plain suspend lambda: the first resume runs the
 * block on the receiver, the second hands its result on.
 */
public final class RestrictedContinuation extends kotlin.coroutines.jvm.internal.RestrictedContinuationImpl {
    private final Object receiver;
    private final Function2<Object, Object, Object> block;
    private int label;

    public RestrictedContinuation(Continuation<Object> completion, Object receiver, Function2<Object, Object, Object> block) {
        super(completion);
        this.receiver = receiver;
        this.block = block;
    }

    @Override
    protected Object invokeSuspend(Object result) {
        switch (label) {
            case 0:
                label = 1;
                ResultKt.throwOnFailure(result);
                return block.invoke(receiver, this);
            case 1:
                label = 2;
                ResultKt.throwOnFailure(result);
                return result;
            default:
                throw new IllegalStateException("This coroutine had already completed");
        }
    }
}
