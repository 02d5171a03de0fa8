package g2;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletedExceptionally;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobSupport;
import kotlinx.coroutines.selects.SelectClause1;

/**
 * Stand-in: the shrunk name of kotlinx.coroutines.CompletableDeferredImpl (the code makes it as
 * new l_2(true) then T(parent) = initParentJob, and completes it with V = complete). It is a real
 * JobSupport, so await and the job machinery are kotlinx's own.
 */
public class l_2 extends JobSupport implements CompletableDeferred<Object> {

    public l_2(boolean active) {
        super(active);
    }

    /** initParentJob. */
    public final void T(Job parent) {
        initParentJob(parent);
    }

    /** complete. */
    public final boolean V(Object value) {
        return complete(value);
    }

    @Override
    public boolean getOnCancelComplete$kotlinx_coroutines_core() {
        return true;
    }

    @Override
    public Object getCompleted() {
        return getCompletedInternal$kotlinx_coroutines_core();
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Object await(Continuation<? super Object> continuation) {
        return awaitInternal((Continuation) continuation);
    }

    @Override
    @SuppressWarnings("unchecked")
    public SelectClause1<Object> getOnAwait() {
        return (SelectClause1<Object>) getOnAwaitInternal();
    }

    @Override
    public boolean complete(Object value) {
        return makeCompleting$kotlinx_coroutines_core(value);
    }

    @Override
    public boolean completeExceptionally(Throwable exception) {
        return makeCompleting$kotlinx_coroutines_core(new CompletedExceptionally(exception, false));
    }
}
