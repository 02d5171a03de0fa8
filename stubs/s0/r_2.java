package s0;

/**
 * Stand-in: the shrunk name of androidx.compose.ui.input.pointer.PointerInputChange: a id, b
 * uptime in milliseconds, c position (packed floats), d pressed; a() consumes it, b() tells if it
 * was consumed.
 */
public class r_2 {
    public final long a;
    public final long b;
    public final long c;
    public final boolean d;
    public final long previousPosition;
    private boolean consumed;

    public r_2(long id, long uptimeMillis, long position, boolean pressed, long previousPosition) {
        this.a = id;
        this.b = uptimeMillis;
        this.c = position;
        this.d = pressed;
        this.previousPosition = previousPosition;
    }

    /** consume */
    public void a() {
        consumed = true;
    }

    /** isConsumed */
    public boolean b() {
        return consumed;
    }
}
