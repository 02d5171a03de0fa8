package functions;

/**
 * Stand-in: a made-up name of kotlin.jvm.functions.Function1 (invoke(p1)). It extends V1.c_2, the
 * shrunk name, so an ActionSink is a V1.c_2 whose l(p1) is invoke(p1).
 * Neither method is abstract: an implementation overrides the one it names, under either
 * name, so a V1 object can also be made under this name.
 */
public interface ActionSink extends V1.c_2 {
    @Override
    default Object l(Object p1) {
        return invoke(p1);
    }
}
