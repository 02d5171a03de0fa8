package s0;

/**
 * Stand-in: the shrunk name of PointerInteropFilter's dispatch block: it hands the event to
 * onTouchEvent (the owner, which keeps the dispatch state, reads what follows).
 */
public final class x_2 implements V1.c_2 {
    public final int kind;
    public final Object owner;
    public final y_2 filter;

    public x_2(int kind, Object owner, y_2 filter) {
        this.kind = kind;
        this.owner = owner;
        this.filter = filter;
    }

    @Override
    public Object l(Object motionEvent) {
        return filter.a.l(motionEvent);
    }
}
