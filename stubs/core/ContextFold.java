package core;

import kotlin.coroutines.CoroutineContext;

/**
 * Stand-in: the fold step of kotlin.coroutines.CoroutineContext.plus under a made-up name (kind 3;
 * app.ui.MapFoldFunction(3) is the same step written out for the shrunk M1 contexts). Each step
 * hands on to the library: the accumulated context plus one element.
 */
public final class ContextFold implements kotlin.jvm.functions.Function2<CoroutineContext, CoroutineContext.Element, CoroutineContext> {
    /**
     * kind is ignored: every instance does this one step.
     */
    public ContextFold(int kind) {
    }

    @Override
    public CoroutineContext invoke(CoroutineContext acc, CoroutineContext.Element element) {
        return acc.plus(element);
    }
}
