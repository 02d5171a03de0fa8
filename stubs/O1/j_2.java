package O1;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Stand-in: the shrunk name of kotlin.coroutines.jvm.internal.SuspendLambda (d is create, m is
 * invokeSuspend; the subclasses' j is invoke). It extends the real SuspendLambda, so launch, async,
 * withContext and runBlocking run these lambdas with the real machinery.
 */
public abstract class j_2 extends kotlin.coroutines.jvm.internal.SuspendLambda implements M1.c_2 {

    public j_2(int arity, M1.c_2 completion) {
        super(arity, completion);
    }

    /** create(value, completion); the subclasses override it. */
    public M1.c_2 d(M1.c_2 completion, Object value) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }

    /** invokeSuspend. */
    public abstract Object m(Object result);

    @Override
    protected Object invokeSuspend(Object result) {
        return m(result);
    }

    /** The real machinery creates the coroutine with its own completion: d gets it as an M1.c_2. */
    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation) d(M1.c_2.of(completion), value);
    }

    /**
     * invoke, as the real machinery calls it when it starts a block in place (withContext on the
     * same dispatcher, coroutineScope, UNDISPATCHED): hands on to the subclass's j with the
     * continuation as an M1.c_2.
     */
    public Object invoke(Object receiver, Object completion) {
        // This throws ClassCastException when the subclass is not a V1.e_2.
        return ((V1.e_2) this).j(receiver, M1.c_2.of((Continuation<?>) completion));
    }
}
