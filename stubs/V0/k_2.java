package V0;

/** Stand-in: the shrunk name of androidx.compose.ui.unit.IntOffset, a value class over a long (a). */
public final class k_2 {
    public final long a;

    public k_2(long value) {
        this.a = value;
    }
}
