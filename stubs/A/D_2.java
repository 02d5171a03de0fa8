package A;

/**
 * Stand-in: the shrunk name of a lambda class of androidx.compose.animation's transitions; kind 26
 * is slideInVertically's offset, IntOffset(0, initialOffsetY(full height)).
 */
public class D_2 implements V1.c_2 {
    private final V1.c_2 offset;
    private final int kind;

    public D_2(V1.c_2 offset, int kind) {
        this.offset = offset;
        this.kind = kind;
    }

    @Override
    public Object l(Object fullSize) {
        int height = (int) ((V0.m_2) fullSize).a;
        int y = ((Number) offset.l(height)).intValue();
        return new V0.k_2(y & 0xFFFFFFFFL);
    }
}
