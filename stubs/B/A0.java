package B;

/**
 * Stand-in: the shrunk name of a Compose text class, with the fields its callers read: as a typeface
 * holder (ComposeLambdaAdapter kind 1) it keeps the resolved result in c and the previous holder in
 * b; as the text input service's manager (DispatchTask) a_3 is the view, b the lazy
 * InputMethodManager and c the input session.
 */
public class A0 {
    public Object a_3;
    public Object b;
    public Object c;

    public A0(Object result, Object next) {
        this.c = result;
        this.b = next;
    }
}
