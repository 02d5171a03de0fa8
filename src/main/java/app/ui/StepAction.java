/*
 * Moves a shared int counter one step in a direction set by kind, calling onDone every time it
 * advances and, when stepping back, only once the counter is already at 0.
 */
package app.ui;

import kotlin.Unit;


public final class StepAction implements V1.a_2 {

    /**
     * 0 selects advance; every other value selects step back.
     */
    public final int kind;
    public final V1.a_2 onDone;
    public final P.d0_2 counter;

    public StepAction(V1.a_2 onDone, P.d0_2 counter, int kind) {
        this.kind = kind;
        this.onDone = onDone;
        this.counter = counter;
    }

    @Override
    public final Object a() {
        switch (kind) {
            case 0:
                {
                    // advance, then notify
                    P.d0_2 counter = this.counter;
                    // Counter 2 becomes 3, and onDone runs on every advance, not only at the end.
                    counter.h(counter.g() + 1);
                    this.onDone.a();
                    return Unit.INSTANCE;
                }
            default:
                {
                    // step back, or finish when already on the first step
                    P.d0_2 counter = this.counter;
                    // Counter 3 becomes 2; at 0 the counter is left unchanged and onDone runs
                    // instead.
                    if (counter.g() > 0) {
                        counter.h(counter.g() - 1);
                    } else {
                        this.onDone.a();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
