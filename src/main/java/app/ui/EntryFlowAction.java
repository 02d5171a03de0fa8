/*
 * Binds one of two zero-argument actions behind functions.Action, chosen by which constructor ran:
 * a state holder plus Context for PluginWidgetUtils.drop, or a V1.c_2 callback plus state holder
 * for sending a VoiceStop. kind picks the branch in a(), and target holds the Context or the
 * callback.
 */
package app.ui;

import android.content.Context;

import app.plugin.ui.PluginWidgetUtils;

import kotlin.Unit;

public final class EntryFlowAction extends internal.LambdaReference implements functions.Action {
    // 0: drop the manual entry, otherwise cancel the voice command
    public final int kind;
    public final P.Y_2 state;
    public final Object target;

    public EntryFlowAction(P.Y_2 state, Context context) {
        super(0, W1.j_2.class, "drop",
                "ManualEntryFlow$drop(Landroidx/compose/runtime/MutableState;Landroid/content/Context;)V", 0);
        kind = 0;
        this.state = state;
        target = context;
    }

    public EntryFlowAction(V1.c_2 callback, P.Y_2 state) {
        super(0, W1.j_2.class, "cancel",
                "VoiceCommand$cancel(Lkotlin/jvm/functions/Function1;Landroidx/compose/runtime/MutableState;)V", 0);
        kind = 1;
        target = callback;
        this.state = state;
    }

    @Override
    public final Object a() {
        switch (kind) {
            case 0:
                // The cast relies on kind 0 coming only from the first constructor, which stores a
                // Context in target.
                PluginWidgetUtils.drop(state, (Context) this.target);
                return Unit.INSTANCE;
            default:
                {
                    Boolean value = Boolean.TRUE;
                    // The state is set to true before the VoiceStop reaches the callback, so the
                    // callback already sees the flag.
                    state.setValue(value);
                    VoiceStop stop = new VoiceStop(true);
                    ((V1.c_2) this.target).l(stop);
                    return Unit.INSTANCE;
                }
        }
    }
}
