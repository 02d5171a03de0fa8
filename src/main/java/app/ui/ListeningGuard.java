/*
 * Decides what a back or dismiss action does in the voice UI. It reads the pending and listening
 * holders and then clears a flag, sends VoiceStop(true), or runs the fallback. The two
 * constructors differ only in parameter order and in the kind they set.
 */
package app.ui;

import kotlin.Unit;


public final class ListeningGuard implements functions.Action {
    public final int kind;
    public final V1.a_2 fallback;
    public final V1.c_2 onDismiss;
    public final P.Y_2 pending;
    public final P.Y_2 listening;

    public ListeningGuard(V1.a_2 fallback, P.Y_2 pending, V1.c_2 onDismiss, P.Y_2 listening) {
        this.kind = 1;
        this.fallback = fallback;
        this.pending = pending;
        this.onDismiss = onDismiss;
        this.listening = listening;
    }

    public ListeningGuard(V1.c_2 onDismiss, V1.a_2 fallback, P.Y_2 pending, P.Y_2 listening) {
        this.kind = 0;
        this.onDismiss = onDismiss;
        this.fallback = fallback;
        this.pending = pending;
        this.listening = listening;
    }

    @Override
    public final Object a() {
        // Kind 1 reads pending as a VoiceState, while kind 0 reads both holders as Booleans, so
        // the holders passed in must match the constructor used.
        if (this.kind != 0) {
            if ((VoiceState) this.pending.getValue() == VoiceState.LISTENING) {
                this.listening.setValue(Boolean.TRUE);
                this.onDismiss.l(new VoiceStop(true));
            } else {
                this.fallback.a();
            }
        } else if (((Boolean) this.pending.getValue()).booleanValue()) {
            // Kind 0 checks pending first and only clears it when true. Stop is sent only when
            // pending is false and listening is true.
            this.pending.setValue(Boolean.FALSE);
        } else if (((Boolean) this.listening.getValue()).booleanValue()) {
            this.onDismiss.l(new VoiceStop(true));
        } else {
            this.fallback.a();
        }
        return Unit.INSTANCE;
    }
}
