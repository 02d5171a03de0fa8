package q;

/** Stand-in: the shrunk name of androidx.compose.animation.Slide (offset by full size, spec). */
public class V_2 {
    public final V1.c_2 slideOffset;
    public final r.n0_2 animationSpec;

    public V_2(V1.c_2 slideOffset, r.n0_2 animationSpec) {
        this.slideOffset = slideOffset;
        this.animationSpec = animationSpec;
    }
}
