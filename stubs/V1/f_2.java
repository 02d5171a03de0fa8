package V1;

/** Stand-in: the shrunk name of kotlin.jvm.functions.Function3 (invoke is h). */
public interface f_2 extends kotlin.jvm.functions.Function3<Object, Object, Object, Object>, I1.c_2 {
    Object h(Object p1, Object p2, Object p3);

    @Override
    default Object invoke(Object p1, Object p2, Object p3) {
        return h(p1, p2, p3);
    }
}
