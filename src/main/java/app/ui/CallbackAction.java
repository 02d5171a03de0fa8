/*
 * A no-argument action that sends a VoiceStop carrying false to the sink and returns Unit,
 * whatever kind it was built with.
 */
package app.ui;

import kotlin.Unit;


/**
 * A click that hands the voice launcher a stop. Kind 2 is the chat's stop button while dictating:
 * listening ends and what was heard so far is delivered, not cancelled.
 */
public final class CallbackAction implements V1.a_2 {
    public final V1.c_2 sink;
    public final int kind;

    public CallbackAction(V1.c_2 sink, int kind) {
        this.sink = sink;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        this.sink.l(new VoiceStop(false));
        return Unit.INSTANCE;
    }
}
