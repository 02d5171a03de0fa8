package app.functions;

/**
 * Stand-in: a made-up name of kotlin.jvm.functions.Function4 for an AnimatedContent's content
 * (scope, target, composer, changed). It extends V1.g_2, the shrunk name, so a renderer is a V1.g_2
 * whose g(p1, p2, p3, p4) is invoke(p1, p2, p3, p4).
 */
public interface AnimatedContentRenderer extends V1.g_2 {
    @Override
    default Object g(Object p1, Object p2, Object p3, Object p4) {
        return invoke(p1, p2, p3, p4);
    }
}
