/*
 * Deferred action whose a() stores the held PluginInfo into the held state through setValue and
 * returns Unit.
 */
package app.ui;

import kotlin.Unit;


public final class AssignStateAction implements functions.Action {
    public final int kind;
    public final P.Y_2 state;
    public final PluginInfo value;

    public AssignStateAction(PluginInfo value, P.Y_2 state, int kind) {
        this.kind = kind;
        this.value = value;
        this.state = state;
    }

    @Override
    public final Object a() {
        // Both branches make the same setValue call, so the value of kind does not change the
        // result.
        return switch (kind) {
            case 0 -> {
                state.setValue(value);
                yield Unit.INSTANCE;
            }
            default -> {
                state.setValue(value);
                yield Unit.INSTANCE;
            }
        };
    }
}
