package androidx.compose.runtime;

/** Stand-in: androidx.compose.runtime.RecomposeScopeImplKt (the member the code calls). */
public final class RecomposeScopeImplKt {
    private RecomposeScopeImplKt() {
    }

    /**
     * updateChangedFlags: turns "same" bits of a changed mask into "static" ones where the
     * parameter was static, as Compose does before a restart lambda calls its function again.
     */
    public static int updateChangedFlags(int flags) {
        int lowBits = flags & 0x12492492;
        int highBits = flags & 0x24924924;
        return (flags & ~(0x12492492 | 0x24924924)) | (lowBits | (highBits >> 1)) | ((lowBits << 1) & highBits);
    }
}
