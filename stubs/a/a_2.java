package a;

import kotlin.coroutines.CoroutineContext;

/**
 * Stand-in: a shrunk class that holds some of the app's composables (their callers now name them
 * in PluginSupport.kt) and the Kotlin library functions below, which hand on to the library.
 */
public final class a_2 {
    private a_2() {
    }

    /** Result's createFailure: the boxed failure, an I1.i (PluginSupport.failureOf). */
    public static Object t(Throwable exception) {
        return new results.ResultFailure(exception);
    }

    /**
     * Result's throwOnFailure (PluginSupport.throwIfFailure): throws the exception of a failure the
     * app boxed (I1.i), or of a kotlin.Result failure that the real coroutine machinery hands to
     * invokeSuspend; any other value passes.
     */
    public static void Q(Object result) {
        if (result instanceof I1.i) {
            throw a_2.<RuntimeException>sneakyThrow(((I1.i) result).exception);
        }
        kotlin.ResultKt.throwOnFailure(result);
    }

    /** CoroutineContext.plus (PluginSupport.plusContext). */
    public static CoroutineContext H(CoroutineContext.Element element, CoroutineContext context) {
        return element.plus(context);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T sneakyThrow(Throwable exception) throws T {
        throw (T) exception;
    }
}
