/*
 * Runnable that wraps a float level in a JSON message of type level and passes it to sink.l; for
 * level 0.5 the message is {"type":"level","level":0.5}. A NaN or infinite level makes put throw
 * JSONException, which is rethrown unwrapped.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;


public final class SendLevelRunnable implements Runnable {
    public final V1.c_2 sink;
    public final float level;

    public SendLevelRunnable(V1.c_2 sink, float level) {
        this.sink = sink;
        this.level = level;
    }

    @Override
    public final void run() {
        try {
            org.json.JSONObject build = new org.json.JSONObject().put("type", "level").put("level", level);
            Intrinsics.checkNotNullExpressionValue(build, "put(...)");
            sink.l(build);
        } catch (org.json.JSONException e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows the checked exception without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
