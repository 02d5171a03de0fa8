package M1;

import kotlin.coroutines.CoroutineContext;

/** Stand-in: the shrunk name of kotlin.coroutines.CoroutineContext.Element. */
public interface f_2 extends h_2, CoroutineContext.Element {
}
