package B;

/**
 * Stand-in: the shrunk name of a lambda class of the lazy list DSL; kind 7 is items(list, key)'s key
 * lambda: the key of the item at an index.
 */
public class r0_2 implements V1.c_2 {
    private final int kind;
    private final Object key;
    private final Object items;

    public r0_2(int kind, Object key, Object items) {
        this.kind = kind;
        this.key = key;
        this.items = items;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Object l(Object index) {
        Object item = ((java.util.List<Object>) items).get(((Number) index).intValue());
        return ((kotlin.jvm.functions.Function1<Object, Object>) key).invoke(item);
    }
}
