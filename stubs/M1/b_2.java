package M1;

import java.io.Serializable;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in: the shrunk name of kotlin.coroutines.CombinedContext (an element in front of the rest
 * of a context; the shrunk constructor takes the element first).
 */
public final class b_2 implements h_2, Serializable {
    private final f_2 element;
    private final h_2 left;

    /**
     * There is no equals, hashCode or toString here, so two contexts with the same elements
     * compare by identity. The library's CombinedContext compares them by their elements.
     */
    public b_2(f_2 element, h_2 left) {
        this.element = element;
        this.left = left;
    }

    @Override
    public <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
        E found = element.get(key);
        return found != null ? found : left.get(key);
    }

    @Override
    public <R> R fold(R initial, Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
        return operation.invoke(left.fold(initial, operation), element);
    }

    @Override
    public CoroutineContext plus(CoroutineContext context) {
        return CoroutineContext.DefaultImpls.plus(this, context);
    }

    @Override
    public CoroutineContext minusKey(CoroutineContext.Key<?> key) {
        return x(key);
    }

    @Override
    public h_2 x(CoroutineContext.Key<?> key) {
        if (element.get(key) != null) {
            return left;
        }
        h_2 newLeft = left.x(key);
        if (newLeft == left) {
            return this;
        }
        if (newLeft == i.e) {
            return element;
        }
        return new b_2(element, newLeft);
    }

    @Override
    public <E extends CoroutineContext.Element> E o(CoroutineContext.Key<E> key) {
        return get(key);
    }
}
