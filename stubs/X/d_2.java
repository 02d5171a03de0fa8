package X;

/**
 * Stand-in: the shrunk name of androidx.compose.runtime.internal.ComposableLambdaImpl, a composable
 * lambda: its block takes the lambda's own parameters plus the composer and the changed flags, and
 * runs inside a restart group keyed by the lambda's key. j, h and g are invoke with 0, 1 and 2
 * parameters before the composer. The made-up composable-lambda names extend it.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public class d_2 implements V1.e_2, V1.f_2, V1.g_2, compose.ComposableBody {
    public final int key;
    public final boolean tracked;
    private Object block;

    public d_2(int key, Object block, boolean tracked) {
        this.key = key;
        this.block = block;
        this.tracked = tracked;
    }

    /** update: the remembered lambda takes the latest block. */
    public void update(Object block) {
        this.block = block;
    }

    public Object getBlock() {
        return block;
    }

    @Override
    public Object j(Object composer, Object changed) {
        P.o_2 c = ((P.o_2) composer).U(key);
        // changed is passed on unaltered and no recompose scope is kept, unlike
        // ComposableLambdaImpl, which adds this lambda's own change bits and re-invokes itself on
        // recomposition.
        Object result = ((kotlin.jvm.functions.Function2) block).invoke(c, changed);
        c.r();
        return result;
    }

    @Override
    public Object h(Object p1, Object composer, Object changed) {
        P.o_2 c = ((P.o_2) composer).U(key);
        Object result = ((kotlin.jvm.functions.Function3) block).invoke(p1, c, changed);
        c.r();
        return result;
    }

    @Override
    public Object g(Object p1, Object p2, Object composer, Object changed) {
        P.o_2 c = ((P.o_2) composer).U(key);
        Object result = ((kotlin.jvm.functions.Function4) block).invoke(p1, p2, c, changed);
        c.r();
        return result;
    }
}
