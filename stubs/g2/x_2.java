package g2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * Stand-in: the shrunk name of kotlinx.coroutines' builders (the members the code calls): p is
 * launch, s is runBlocking, a is CoroutineScope(context). Each hands on to kotlinx.coroutines.
 */
public final class x_2 {

    private x_2() {
    }

    /** launch(scope, context, DEFAULT, block); mask bit 1 means the context was left out. */
    public static Job p(CoroutineScope scope, CoroutineContext context,
            Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ?> block, int mask) {
        if ((mask & 1) != 0) {
            context = EmptyCoroutineContext.INSTANCE;
        }
        return BuildersKt.launch(scope, context, CoroutineStart.DEFAULT, block);
    }

    /** runBlocking(context, block). */
    public static Object s(CoroutineContext context,
            Function2<? super CoroutineScope, ? super Continuation<? super Object>, ?> block) throws InterruptedException {
        return BuildersKt.runBlocking(context, block);
    }

    /** CoroutineScope(context): the context, with a Job added when it has none. */
    public static l2.d_2 a(CoroutineContext context) {
        return new l2.d_2(CoroutineScopeKt.CoroutineScope(context).getCoroutineContext());
    }
}
