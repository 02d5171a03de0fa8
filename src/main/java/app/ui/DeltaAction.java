/*
 * Applies a signed amount to the current CounterState through the updater, then notifies the
 * listener with 0 and calls onDone. Kind 0 subtracts the amount and any other kind adds it.
 */
package app.ui;

import runtime.CounterState;
import kotlin.Unit;

public final class DeltaAction implements V1.a_2 {
    public final int kind;
    public final int amount;
    public final V1.e_2 updater;
    public final o0.a_2 listener;
    public final V1.a_2 onDone;
    public final P.Y_2 state;

    /**
     * The state holder is read when the action runs, not when it is built, so each run applies the
     * delta to the value current at that moment.
     */
    public DeltaAction(int amount, V1.e_2 updater, o0.a_2 listener, V1.a_2 onDone, P.Y_2 state, int kind) {
        this.kind = kind;
        this.amount = amount;
        this.updater = updater;
        this.listener = listener;
        this.onDone = onDone;
        this.state = state;
    }

    @Override // V1.a_2
    public final Object a() {
        switch (this.kind) {
            case 0: {
                P.Q0_2 holder = this.state;
                V1.e_2 update = this.updater;
                // A zero amount does nothing at all, so neither the listener nor onDone is called.
                if (this.amount != 0) {
                    CounterState current = (CounterState) holder.getValue();
                    // Kind 0 negates, so amount 5 passes -5 to updater.j together with the current
                    // state.
                    int delta = -1 * this.amount;
                    update.j(current, Integer.valueOf(delta));
                    this.listener.a(0);
                    this.onDone.a();
                }
                break;
            }
            default: {
                P.Q0_2 holder = this.state;
                V1.e_2 update = this.updater;
                if (this.amount != 0) {
                    CounterState current = (CounterState) holder.getValue();
                    int delta = this.amount;
                    update.j(current, Integer.valueOf(delta));
                    this.listener.a(0);
                    this.onDone.a();
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
