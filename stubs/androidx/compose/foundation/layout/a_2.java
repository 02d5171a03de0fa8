package androidx.compose.foundation.layout;

/**
 * Stand-in: the shrunk name of androidx.compose.foundation.layout.BoxScopeInstance: a is the scope
 * a Box's content runs in; a(alignment) is Modifier.align(alignment), b() Modifier.matchParentSize().
 */
public class a_2 {
    public static final a_2 a = new a_2();

    protected a_2() {
    }

    /** Modifier.align(alignment) */
    public b0.p_2.Element a(b0.h_2 alignment) {
        // No receiver modifier is taken, so modifiers before it are not kept, unlike Compose.
        return new b0.p_2.Plain("align(" + alignment + ")");
    }

    /** Modifier.matchParentSize() */
    public b0.p_2.Element b() {
        return new b0.p_2.Plain("matchParentSize");
    }
}
