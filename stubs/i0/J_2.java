package i0;

/** Stand-in: the shrunk name of androidx.compose.ui.graphics.SolidColor, a brush of one colour. */
public final class J_2 {
    public final long a;

    public J_2(long value) {
        this.a = value;
    }

    @Override
    public String toString() {
        return "SolidColor(" + new p_2(a) + ")";
    }
}
