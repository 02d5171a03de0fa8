package androidx.compose.animation;

/**
 * Stand-in: the shrunk name of androidx.compose.animation.AnimatedContentKt (a AnimatedContent).
 * AnimatedContent shows its current target only: it emits a node and runs the content for the
 * target (keyed by it, so each target keeps its own remembered values); transitions are not run.
 */
public final class a_2 {
    /** Read by the transitionSpec lambdas as they build their ContentTransform. */
    public static int b;

    private a_2() {
    }

    /**
     * AnimatedContent(targetState, modifier, transitionSpec, contentAlignment, label, contentKey,
     * content)
     */
    public static void a(Object targetState, Object modifier, Object transitionSpec, Object contentAlignment,
            String label, Object contentKey, V1.g_2 content, runtime.Composer composer, int changed, int mask) {
        P.o_2 c = (P.o_2) composer;
        y0.G_2 node = y0.G_2.begin(c, "AnimatedContent");
        node.setModifier(modifier);
        // Groups are keyed by targetState itself and contentKey is ignored, unlike Compose, where
        // contentKey(targetState) keys each content.
        c.R(-1263542917, targetState);
        content.g(new q.j_2(), targetState, c, 0);
        c.p(false);
        y0.G_2.end(c);
    }
}
