package q;

/** Stand-in: the shrunk name of androidx.compose.animation.EnterTransitionImpl (a: plus). */
public class H_2 {
    public final X_2 data;

    public H_2(X_2 data) {
        this.data = data;
    }

    /** plus: this transition's parts, with other's where this has none. */
    public H_2 a(H_2 other) {
        return new H_2(data.plus(other.data));
    }
}
