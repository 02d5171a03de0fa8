package pager;

/** Stand-in: the pager's LazyLayoutSemanticState under a made-up name. */
public class PagerSemantics implements lists.SemanticsState {
    public final PagerState state;
    public final boolean isVertical;

    public PagerSemantics(PagerState state, boolean isVertical) {
        this.state = state;
        this.isVertical = isVertical;
    }
}
