/*
 * Runnable that sends a one-field JSON status message to sink.l: kind 0 sends type ready and any
 * other kind sends type end, and a JSONException is rethrown unwrapped through sneakyThrow.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;


public final class SendStatusRunnable implements Runnable {
    public final int kind;
    public final V1.c_2 sink;

    public SendStatusRunnable(V1.c_2 sink, int kind) {
        this.kind = kind;
        this.sink = sink;
    }

    @Override
    public final void run() {
        try {
            // Kind is fixed at construction, so one instance always sends the same message, such
            // as {"type":"end"} for kind 1.
            switch (kind) {
                case 0: {
                    org.json.JSONObject build = new org.json.JSONObject().put("type", "ready");
                    Intrinsics.checkNotNullExpressionValue(build, "put(...)");
                    sink.l(build);
                    return;
                }
                default: {
                    org.json.JSONObject build = new org.json.JSONObject().put("type", "end");
                    Intrinsics.checkNotNullExpressionValue(build, "put(...)");
                    sink.l(build);
                    return;
                }
            }
        } catch (org.json.JSONException e) {
            // sneakyThrow always throws, so this throw statement itself is never reached.
            throw sneakyThrow(e);
        }
    }

    // Rethrows the checked exception without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
