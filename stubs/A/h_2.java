package A;

/**
 * Stand-in: the shrunk name of a lambda class of the lazy list DSL; kind 4 is LazyListScope.item's
 * item lambda. It would run the item's content in the item scope, but the code makes it without
 * the content (see the caller), so it has nothing to run.
 */
public class h_2 implements V1.g_2 {
    private final int kind;

    public h_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object g(Object scope, Object index, Object composer, Object changed) {
        return I1.m_2.a;
    }
}
