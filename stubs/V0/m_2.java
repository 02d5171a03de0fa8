package V0;

/**
 * Stand-in: the shrunk name of androidx.compose.ui.unit.IntSize, a value class over a long (a):
 * width in the high 32 bits, height in the low 32 bits.
 */
public final class m_2 {
    public final long a;

    public m_2(long value) {
        this.a = value;
    }
}
