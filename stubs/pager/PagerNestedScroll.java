package pager;

/** Stand-in: the pager's bring-into-view spec (PagerBringIntoViewSpec) under a made-up name. */
public class PagerNestedScroll {
    public final PagerState state;
    public final Object scrollConfig;

    public PagerNestedScroll(PagerState state, Object scrollConfig) {
        this.state = state;
        this.scrollConfig = scrollConfig;
    }
}
