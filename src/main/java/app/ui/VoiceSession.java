/*
 * Holds one voice session's state: the context, a main-thread handler, a listener that receives
 * text and error, and volatile flags read across threads.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;


public final class VoiceSession {
    public final android.content.Context appContext;
    public final android.os.Handler mainHandler;
    public V1.e_2 listener;
    public volatile boolean listening;
    public volatile boolean cancelled;

    public VoiceSession(android.content.Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.appContext = context;
        this.mainHandler = new android.os.Handler(android.os.Looper.getMainLooper());
    }

    public final void cancel() {
        this.cancelled = true;
        this.listening = false;
        // Cancelling reports an empty text with a null error to any pending listener.
        deliverResult("", null);
    }

    public final void deliverResult(String text, String error) {
        // The listener is cleared before it is called, so it receives at most one result even if
        // deliverResult runs again.
        V1.e_2 listener = this.listener;
        this.listener = null;
        if (listener != null) {
            listener.j(text, error);
        }
    }
}
