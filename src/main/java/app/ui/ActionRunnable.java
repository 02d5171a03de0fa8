/*
 * Runs one of two main-thread bridge tasks chosen by kind, with first and second as untyped inputs
 * whose meaning depends on that kind.
 */
package app.ui;

import android.content.Intent;

import org.json.JSONObject;

import kotlin.text.StringsKt;

/**
 * A bridge job that must run on the main thread. Kind 0 (ui.share) opens the share sheet for the
 * prepared intent, titled by args' "title" when given. Kind 1 (callAsync) hands the reply of an
 * async call to the page: window.__nicReply(id, reply), where id is the quoted JSON string and
 * reply the {"ok":...} JSON text.
 */
public final class ActionRunnable implements Runnable {
    public final ChatViewModel bridge;
    public final Object first;
    public final Object second;
    public final int kind;

    public ActionRunnable(ChatViewModel bridge, Object first, Object second, int kind) {
        this.bridge = bridge;
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // Zero selects the share path; any other value falls through to the reply path.
        switch (kind) {
            case 0: {
                Intent intent = (Intent) first;
                String title = ((JSONObject) second).optString("title");
                // optString yields an empty string for a missing key, so a blank or absent title
                // passes null and the chooser keeps its default title.
                Intent chooser = Intent.createChooser(intent, StringsKt.isBlank(title) ? null : title);
                // The bridge may hold the application context, which needs a new task to start
                // an activity.
                bridge.context.startActivity(chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                return;
            }
            default:
                // first and second are joined by their string form, so they must already be valid
                // script text, such as the quoted id.
                bridge.topInset.l("window.__nicReply && window.__nicReply(" + first + ", " + second + ")");
        }
    }
}
