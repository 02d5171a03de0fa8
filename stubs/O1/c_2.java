package O1;

/**
 * Stand-in: the shrunk name of kotlin.coroutines.jvm.internal.ContinuationImpl (m is
 * invokeSuspend). It extends the real ContinuationImpl, so the real machinery resumes it.
 */
public abstract class c_2 extends kotlin.coroutines.jvm.internal.ContinuationImpl implements M1.c_2 {

    public c_2(M1.c_2 completion) {
        super(completion);
    }

    /** invokeSuspend. */
    public abstract Object m(Object result);

    @Override
    protected Object invokeSuspend(Object result) {
        return m(result);
    }
}
