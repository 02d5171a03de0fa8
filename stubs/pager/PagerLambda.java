package pager;

/** Stand-in: a made-up name of the pager's `{ state.pageCount }` lambdas (kinds 0 and 1). */
public class PagerLambda implements V1.a_2 {
    private final PagerState state;
    private final int kind;

    public PagerLambda(PagerState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object a() {
        return ((C.d_2) state).l();
    }
}
