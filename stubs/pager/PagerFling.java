package pager;

/** Stand-in: the pager's fling behaviour (PagerWrapperFlingBehavior) under a made-up name. */
public class PagerFling implements gestures.FlingBehavior {
    public final paging.FlingSpec flingSpec;
    public final PagerState state;

    public PagerFling(paging.FlingSpec flingSpec, PagerState state) {
        this.flingSpec = flingSpec;
        this.state = state;
    }
}
