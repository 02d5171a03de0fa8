package q;

/**
 * Stand-in: the shrunk name of androidx.compose.animation.TransitionData, what an enter or exit
 * transition is made of (fade, slide, scale, size change; null where absent). The stand-in's
 * AnimatedContent and AnimatedVisibility show their target at once, so it is only kept.
 */
public class X_2 {
    /** A fade to or from alpha (Fade). */
    public static final class Fade {
        public final float alpha;
        public final r.n0_2 animationSpec;

        public Fade(float alpha, r.n0_2 animationSpec) {
            this.alpha = alpha;
            this.animationSpec = animationSpec;
        }
    }

    public final Fade fade;
    public final V_2 slide;
    public final N_2 scale;
    public final Object changeSize;

    /** mask: the library's default-argument bits; an absent part is null either way. */
    public X_2(Object fade, V_2 slide, N_2 scale, Object changeSize, int mask) {
        this.fade = (Fade) fade;
        this.slide = slide;
        this.scale = scale;
        this.changeSize = changeSize;
    }

    /** This data with other's parts where this has none (the plus of two transitions). */
    X_2 plus(X_2 other) {
        // Where both transitions have a part, this stub keeps this one's, while Compose's plus
        // lets the argument's part win.
        return new X_2(fade != null ? fade : other.fade, slide != null ? slide : other.slide,
                scale != null ? scale : other.scale, changeSize != null ? changeSize : other.changeSize, 0);
    }
}
