package y;

/**
 * Stand-in: the shrunk name of androidx.compose.foundation.layout.ColumnScopeInstance; a is the
 * scope a Column's content runs in. app.layout.CardScope is its made-up name (an interface it
 * implements).
 */
public class t_2 implements app.layout.CardScope {
    public static final t_2 a = new t_2();

    protected t_2() {
    }
}
