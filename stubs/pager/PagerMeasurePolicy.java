package pager;

/**
 * Stand-in: a made-up name of the pager's measure policy (LazyLayoutMeasureScope, constraints).
 * The stand-in does not measure, so it is never run.
 */
public class PagerMeasurePolicy implements V1.e_2 {
    public final Object[] inputs;

    public PagerMeasurePolicy(PagerState state, Object contentPadding, float pageSpacing, PageSize pageSize,
            Object itemProvider, Object pageCount, Object verticalAlignment, int beyondViewportPageCount,
            paging.KeyProvider snapPosition, Object scope) {
        this.inputs = new Object[] {state, contentPadding, pageSpacing, pageSize, itemProvider, pageCount,
            verticalAlignment, beyondViewportPageCount, snapPosition, scope};
    }

    @Override
    public Object j(Object measureScope, Object constraints) {
        throw new UnsupportedOperationException("the Compose stand-in does not measure");
    }
}
