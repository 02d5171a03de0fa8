package s0;

import kotlin.Unit;


/** Stand-in: the shrunk name of PointerInteropFilter's cancel block: it hands the event to onTouchEvent. */
public final class w_2 implements V1.c_2 {
    public final y_2 filter;
    public final int kind;

    public w_2(y_2 filter, int kind) {
        this.filter = filter;
        this.kind = kind;
    }

    @Override
    public Object l(Object motionEvent) {
        filter.a.l(motionEvent);
        return Unit.INSTANCE;
    }
}
