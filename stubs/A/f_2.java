package A;

/**
 * Stand-in: the shrunk name of androidx.compose.foundation.lazy.LazyListInterval; a class in the
 * chain of app.lazy.LazyInterval, which carries it.
 */
public class f_2 extends app.lazy.LazyInterval {
    public f_2(Object key, Object type, X.d_2 item) {
        super(key, type, item);
    }
}
