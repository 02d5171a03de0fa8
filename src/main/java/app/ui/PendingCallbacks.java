/*
 * A static concurrent map from request id to deferred, shared by the thread that waits and the
 * thread that replies. complete takes effect at most once per deferred, so a second reply to the
 * same id is dropped while the entry is still present.
 */
package app.ui;

import java.util.concurrent.ConcurrentHashMap;

import kotlinx.coroutines.CompletableDeferred;

/**
 * Tool calls waiting for the plugin's answer, by request id. RequestTracker puts a deferred here
 * before it runs NIC.__runTool and removes it when the call ends; the bridge's tool.reply hands
 * the plugin's answer to it.
 */
public final class PendingCallbacks {
    public static final ConcurrentHashMap<String, CompletableDeferred<Object>> pending = new ConcurrentHashMap<>();

    private PendingCallbacks() {
    }

    /** Completes the call waiting under id with the reply; an id nothing waits for is ignored. */
    public static void deliver(String id, Object reply) {
        CompletableDeferred<Object> deferred = pending.get(id);
        if (deferred != null) {
            deferred.complete(reply);
        }
    }
}
