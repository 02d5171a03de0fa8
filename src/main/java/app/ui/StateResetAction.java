/*
 * Action that writes fixed values to two holders at once, chosen by kind: kind 0 sets both true,
 * kind 1 sets null and an empty string, and any other kind sets false then true. It returns Unit.
 */
package app.ui;

import app.common.Action;
import kotlin.Unit;

public final class StateResetAction implements Action {
    public final int kind;
    public final P.Y_2 first;
    public final P.Y_2 second;

    public StateResetAction(P.Y_2 first, P.Y_2 second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.first.setValue(Boolean.TRUE);
                this.second.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 1:
                // Kind 1 writes null and an empty string, so these two holders carry non-Boolean
                // values in this use.
                this.first.setValue(null);
                this.second.setValue("");
                return Unit.INSTANCE;
            default:
                this.first.setValue(Boolean.FALSE);
                this.second.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
        }
    }
}
