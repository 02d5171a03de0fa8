package V1;

/** Stand-in: the shrunk name of kotlin.jvm.functions.Function0 (invoke is a). */
public interface a_2 extends kotlin.jvm.functions.Function0<Object>, I1.c_2 {
    Object a();

    @Override
    default Object invoke() {
        return a();
    }
}
