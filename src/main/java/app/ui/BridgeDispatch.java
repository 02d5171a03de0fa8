/*
 * A Runnable that builds a JavaScript call from the payload's string form and passes it to
 * bridge.topInset.l when run. The call is guarded, so a page without __nicProgress does nothing.
 */
package app.ui;

/**
 * Hands a media.download progress report ({"progress", "status"}) to the plugin's page on the main
 * thread: window.__nicProgress(report).
 */
public final class BridgeDispatch implements Runnable {
    public final ChatViewModel bridge;
    public final Object payload;
    public final int kind;

    public BridgeDispatch(ChatViewModel bridge, Object payload, int kind) {
        this.bridge = bridge;
        this.payload = payload;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // payload is joined in through toString, so its string form must already be a valid
        // JavaScript expression such as a JSON object text.
        bridge.topInset.l("window.__nicProgress && window.__nicProgress(" + payload + ")");
    }
}
