package pager;

import kotlin.Unit;


/**
 * Stand-in: a made-up name of the pager's semantics block (page up/down actions). The stand-in keeps
 * no semantics, so it sets nothing.
 */
public class PagerKeyNav implements V1.c_2 {
    public final boolean isVertical;
    public final PagerState state;
    public final Object scope;

    public PagerKeyNav(boolean isVertical, PagerState state, Object scope) {
        this.isVertical = isVertical;
        this.state = state;
        this.scope = scope;
    }

    @Override
    public Object l(Object semanticsReceiver) {
        return Unit.INSTANCE;
    }
}
