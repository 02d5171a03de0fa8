package pager;

/**
 * Stand-in: a made-up name of the pager's restart lambda, holding its arguments. The stand-in
 * recomposes the whole tree rather than calling restart lambdas, so it is only kept.
 */
public class PagerRestart {
    public final Object[] arguments;

    public PagerRestart(Object modifier, PagerState state, Object contentPadding, paging.FlingSpec flingSpec,
            boolean userScrollEnabled, Object interactionSource, int beyondViewportPageCount, float pageSpacing,
            PageSize pageSize, ScrollConnection connection, Object key, Object verticalAlignment,
            paging.KeyProvider keyProvider, Object pageContent, int changed, int changed1) {
        this.arguments = new Object[] {modifier, state, contentPadding, flingSpec, userScrollEnabled,
            interactionSource, beyondViewportPageCount, pageSpacing, pageSize, connection, key, verticalAlignment,
            keyProvider, pageContent, changed, changed1};
    }
}
