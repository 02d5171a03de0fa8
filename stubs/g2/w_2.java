package g2;

/**
 * Stand-in: the shrunk name of kotlinx.coroutines.CoroutineScope. l2.d_2 carries it; the code's
 * other names for a scope extend it.
 */
public interface w_2 extends kotlinx.coroutines.CoroutineScope {
}
