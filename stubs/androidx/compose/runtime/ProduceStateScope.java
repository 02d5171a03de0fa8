package androidx.compose.runtime;

/** Stand-in: androidx.compose.runtime.ProduceStateScope, the receiver of a produceState block. */
public interface ProduceStateScope<T> extends MutableState<T>, kotlinx.coroutines.CoroutineScope {
}
