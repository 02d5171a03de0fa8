package functions;

/**
 * Stand-in: a made-up name of kotlin.jvm.functions.Function0 (invoke()). It extends V1.a_2, the
 * shrunk name, so an Action is a V1.a_2 whose a() is invoke().
 * Neither method is abstract: an implementation overrides the one it names, under either
 * name, so a V1 object can also be made under this name.
 */
public interface Action extends V1.a_2 {
    @Override
    default Object a() {
        return invoke();
    }
}
