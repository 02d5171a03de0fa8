package q;

/** Stand-in: the shrunk name of androidx.compose.animation.ExitTransitionImpl (a: plus). */
public class I_2 {
    public final X_2 data;

    public I_2(X_2 data) {
        this.data = data;
    }

    /** plus: this transition's parts, with other's where this has none. */
    public I_2 a(I_2 other) {
        return new I_2(data.plus(other.data));
    }
}
