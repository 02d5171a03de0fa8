package q;

/** Stand-in: the shrunk name of androidx.compose.animation.Scale (scale, transform origin, spec). */
public class N_2 {
    public final float scale;
    public final long transformOrigin;
    public final r.n0_2 animationSpec;

    public N_2(float scale, long transformOrigin, r.n0_2 animationSpec) {
        this.scale = scale;
        this.transformOrigin = transformOrigin;
        this.animationSpec = animationSpec;
    }
}
