/*
 * When a() is called, sends a VoiceStop(true) to the stored callback. Both kind branches do the
 * same.
 */
package app.ui;

public final class DisposableCallback implements P.D_2 {
    public final V1.c_2 callback;
    public final int kind;

    public DisposableCallback(V1.c_2 actionSink, int i) {
        this.kind = i;
        this.callback = actionSink;
    }

    @Override
    public final void a() {
        switch (this.kind) {
            case 0:
                this.callback.l(new VoiceStop(true));
                return;
            default:
                this.callback.l(new VoiceStop(true));
                return;
        }
    }
}
