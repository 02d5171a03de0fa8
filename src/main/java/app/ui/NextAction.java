/*
 * Click action: when last is false it reads the page index and stores it plus one, so page 1
 * becomes page 2. When last is true the index is left unchanged and onDone runs instead.
 */
package app.ui;

import kotlin.Unit;


/**
 * The welcome pages' main button: on the last page it calls onDone, on any other page it moves the
 * page index one on.
 */
public final class NextAction implements V1.a_2 {
    public final boolean last;
    public final V1.a_2 onDone;
    public final P.d0_2 index;

    public NextAction(boolean last, V1.a_2 onDone, P.d0_2 index) {
        this.last = last;
        this.onDone = onDone;
        this.index = index;
    }

    @Override
    public final Object a() {
        if (this.last) {
            this.onDone.a();
        } else {
            this.index.h(this.index.g() + 1);
        }
        return Unit.INSTANCE;
    }
}
