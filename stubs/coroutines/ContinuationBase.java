package coroutines;

import kotlin.coroutines.Continuation;

/**
 * Stand-in: a made-up name of kotlin.coroutines.jvm.internal.BaseContinuationImpl as
 * PluginSupport.kt's createUnintercepted sees it: a block that creates its own continuation.
 */
public interface ContinuationBase {
    /**
     * BaseContinuationImpl takes (value, completion).
     */
    Continuation<Object> create(Continuation<Object> completion, Object receiver);
}
