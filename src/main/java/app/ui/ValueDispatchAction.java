/*
 * Sends the chatId of the captured ChatThread to the callback each time a runs; chatId is read at
 * call time rather than at construction.
 */
package app.ui;

import kotlin.Unit;


public final class ValueDispatchAction implements V1.a_2 {
    public final V1.c_2 callback;
    public final ChatThread settings;

    public ValueDispatchAction(V1.c_2 sink, ChatThread settings) {
        this.callback = sink;
        this.settings = settings;
    }

    @Override
    public Object a() {
        String chatId = settings.chatId;
        callback.l(chatId);
        return Unit.INSTANCE;
    }
}
