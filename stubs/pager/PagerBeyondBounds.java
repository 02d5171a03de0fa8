package pager;

/** Stand-in: the pager's LazyLayoutBeyondBoundsState under a made-up name. */
public class PagerBeyondBounds {
    public final PagerState state;
    public final int beyondViewportPageCount;

    public PagerBeyondBounds(PagerState state, int beyondViewportPageCount) {
        this.state = state;
        this.beyondViewportPageCount = beyondViewportPageCount;
    }
}
