package d0;

/** Stand-in: the shrunk name of androidx.compose.ui.contentcapture's ContentCaptureEvent. */
public class d_2 {
    public final int a;
    public final long b;
    public final e_2 c;
    public final Object d;

    public d_2(int id, long timestamp, e_2 type, Object structure) {
        this.a = id;
        this.b = timestamp;
        this.c = type;
        this.d = structure;
    }
}
