/*
 * Deferred action whose a() passes the stored PluginInfo to the stored callback's l and returns
 * Unit.
 */
package app.ui;

import kotlin.Unit;


public final class InvokeWithArg implements functions.Action {
    public final PluginInfo arg;
    public final V1.c_2 callback;
    public final int kind;

    public InvokeWithArg(V1.c_2 callback, PluginInfo arg, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.arg = arg;
    }

    @Override
    public final Object a() {
        // All three branches make the same call, so kind has no effect on what happens.
        return switch (kind) {
            case 0 -> {
                callback.l(arg);
                yield Unit.INSTANCE;
            }
            case 1 -> {
                callback.l(arg);
                yield Unit.INSTANCE;
            }
            default -> {
                callback.l(arg);
                yield Unit.INSTANCE;
            }
        };
    }
}
