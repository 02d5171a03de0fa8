package V1;

/** Stand-in: the shrunk name of kotlin.jvm.functions.Function2 (invoke is j). */
public interface e_2 extends kotlin.jvm.functions.Function2<Object, Object, Object>, I1.c_2 {
    Object j(Object p1, Object p2);

    @Override
    default Object invoke(Object p1, Object p2) {
        return j(p1, p2);
    }
}
