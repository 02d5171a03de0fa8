package A;

/**
 * Stand-in: the shrunk name of a lambda class of the lazy list DSL (arity, kind); kind 2 is
 * LazyListScope.item's content type lambda for no content type (null for any index).
 */
public class q_2 implements V1.c_2 {
    private final int arity;
    private final int kind;

    public q_2(int arity, int kind) {
        this.arity = arity;
        this.kind = kind;
    }

    @Override
    public Object l(Object index) {
        return null;
    }
}
