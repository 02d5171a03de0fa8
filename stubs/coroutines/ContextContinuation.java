package coroutines;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in: a made-up name of the ContinuationImpl that kotlin's createCoroutineUnintercepted makes
 * around a plain suspend lambda when the completion has a context: the first resume runs the block
 * on the receiver, the second hands its result on.
 */
public final class ContextContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    private final Function2<Object, Object, Object> block;
    private final Object receiver;
    private int label;

    public ContextContinuation(Continuation<Object> completion, CoroutineContext context,
            Function2<Object, Object, Object> block, Object receiver) {
        super(completion, context);
        this.block = block;
        this.receiver = receiver;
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
