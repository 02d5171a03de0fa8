package functions;

/**
 * Stand-in: a made-up name of kotlin.jvm.functions.Function2 (invoke(p1, p2)). It extends V1.e_2,
 * the shrunk name, so a Function2 is a V1.e_2 whose j(p1, p2) is invoke(p1, p2).
 * Neither method is abstract: an implementation overrides the one it names, under either
 * name, so a V1 object can also be made under this name.
 */
public interface Function2 extends V1.e_2 {
    @Override
    default Object j(Object p1, Object p2) {
        return invoke(p1, p2);
    }
}
