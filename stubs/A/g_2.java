package A;

/**
 * Stand-in: the shrunk name of a lambda of LazyListScope.item (kind 0: the key lambda, giving the
 * item's key for any index).
 */
public class g_2 implements V1.c_2 {
    private final Object value;
    private final int kind;

    public g_2(Object value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public Object l(Object index) {
        return value;
    }
}
