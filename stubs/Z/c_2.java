package Z;

/**
 * Stand-in: the shrunk name of the offset lambdas of androidx.compose.animation's
 * slideInHorizontally (kind 1) and slideOutHorizontally (kind 2): full size in, IntOffset(offset(width), 0)
 * out. The stand-in's animations jump to their target, so no slide offset is ever asked for.
 */
public final class c_2 implements V1.c_2 {
    public final V1.c_2 offset;
    public final int kind;

    public c_2(V1.c_2 offset, int kind) {
        this.offset = offset;
        this.kind = kind;
    }

    @Override
    public Object l(Object fullSize) {
        throw new UnsupportedOperationException("slide offsets are not computed: animations jump to their target");
    }
}
