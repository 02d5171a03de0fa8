package V1;

/** Stand-in: the shrunk name of kotlin.jvm.functions.Function1 (invoke is l). */
public interface c_2 extends kotlin.jvm.functions.Function1<Object, Object>, I1.c_2 {
    Object l(Object p1);

    @Override
    default Object invoke(Object p1) {
        return l(p1);
    }
}
