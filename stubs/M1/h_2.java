package M1;

import kotlin.coroutines.CoroutineContext;

/** Stand-in: the shrunk name of kotlin.coroutines.CoroutineContext (x is minusKey, o is get). */
public interface h_2 extends CoroutineContext {
    h_2 x(CoroutineContext.Key<?> key);

    <E extends CoroutineContext.Element> E o(CoroutineContext.Key<E> key);
}
