package A;

import kotlin.Unit;


/**
 * Stand-in: the shrunk name of a lambda class of the lazy list DSL; kind 4 is LazyListScope.item's
 * item lambda: it runs the item's content (a composable lambda of the item scope) in the item
 * scope. Made without the content, it has nothing to run.
 */
public class h_2 implements V1.g_2 {
    private final int kind;
    private final X.d_2 content;

    public h_2(int kind) {
        this(kind, null);
    }

    public h_2(int kind, X.d_2 content) {
        this.kind = kind;
        this.content = content;
    }

    @Override
    public Object g(Object scope, Object index, Object composer, Object changed) {
        if (content != null) {
            content.h(scope, composer, changed);
        }
        return Unit.INSTANCE;
    }
}
