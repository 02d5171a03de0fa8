package w0;

/**
 * Stand-in: the shrunk name of androidx.compose.ui.layout.Placeable.PlacementScope: the static d is
 * place$default(placeable, x, y).
 */
public abstract class Q_2 {
    /** place(placeable, x, y) */
    public abstract void place(S_2 placeable, int x, int y);

    /** place$default */
    public static void d(Q_2 scope, S_2 placeable, int x, int y) {
        scope.place(placeable, x, y);
    }
}
