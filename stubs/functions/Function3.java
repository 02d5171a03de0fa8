package functions;

/**
 * Stand-in: a made-up name of kotlin.jvm.functions.Function3 (invoke(p1, p2, p3)). It extends
 * V1.f_2, the shrunk name, so a Function3 is a V1.f_2 whose h(p1, p2, p3) is invoke(p1, p2, p3).
 * Neither method is abstract: an implementation overrides the one it names, under either
 * name, so a V1 object can also be made under this name.
 */
public interface Function3 extends V1.f_2 {
    @Override
    default Object h(Object p1, Object p2, Object p3) {
        return invoke(p1, p2, p3);
    }
}
