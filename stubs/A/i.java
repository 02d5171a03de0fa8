package A;

/**
 * Stand-in: the shrunk name of androidx.compose.foundation.lazy.LazyListIntervalContent, the
 * LazyListScope a lazy list's content lambda fills (c: its intervals). app.lazy.LazyListBuilder is
 * its made-up name, a class in its chain.
 */
public class i extends app.lazy.LazyListBuilder {
    public final B.w0_2 c = intervals;
}
