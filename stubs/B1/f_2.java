package B1;

/**
 * Stand-in: the shrunk name of androidx.compose.ui.graphics.Shape (the shrinker merged the shape
 * classes into one class, made with a kind number). Nothing is drawn or clipped here, so a shape
 * is only its kind.
 */
public class f_2 {
    public final int kind;

    public f_2(int kind) {
        this.kind = kind;
    }
}
