package M1;

import java.io.Serializable;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

/** Stand-in: the shrunk name of kotlin.coroutines.EmptyCoroutineContext; its one value is e. */
public final class i implements h_2, Serializable {
    /**
     * There is no readResolve here, so a deserialized copy is a new object that fails identity
     * checks such as b_2's against e. The library resolves such a copy back to its one instance.
     */
    public static final i e = new i();

    private i() {
    }

    @Override
    public <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
        return null;
    }

    @Override
    public <R> R fold(R initial, Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
        return initial;
    }

    @Override
    public CoroutineContext plus(CoroutineContext context) {
        return context;
    }

    @Override
    public CoroutineContext minusKey(CoroutineContext.Key<?> key) {
        return this;
    }

    @Override
    public h_2 x(CoroutineContext.Key<?> key) {
        return this;
    }

    @Override
    public <E extends CoroutineContext.Element> E o(CoroutineContext.Key<E> key) {
        return null;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    @Override
    public String toString() {
        return "EmptyCoroutineContext";
    }
}
