package androidx.compose.animation;

/**
 * Stand-in: the shrunk name of androidx.compose.animation.AnimationModifierKt (a animateContentSize).
 * Sizes change at once here, so the modifier is kept as it is.
 */
public final class c_2 {
    private c_2() {
    }

    /** Modifier.animateContentSize(animationSpec) */
    public static b0.p_2.Element a(b0.p_2 modifier, r.n0_2 animationSpec) {
        // animationSpec is ignored, unlike Compose, which animates with it.
        return b0.p_2.Element.join(modifier, b0.m_2.a);
    }
}
