package P;

/** Stand-in: the shrunk name of androidx.compose.runtime.Applier (the members the code calls). */
public interface c_2 extends runtime.NodeCursor {
    /** insertBottomUp */
    void d(int index, Object instance);

    /** down */
    void f(Object node);

    /** reuse */
    void i();

    /** up */
    void k();

    @Override
    default void up() {
        k();
    }

    /** insertTopDown */
    void l(int index, Object instance);

    /** move */
    void m(int from, int to, int count);

    /** current */
    Object n();

    /** remove */
    void p(int index, int count);
}
