package font;

import android.os.Handler;

/**
 * Stand-in: a made-up name of the executor androidx.core's CallbackWithHandler posts its results
 * through (the callback's handler).
 */
public class CallbackExecutor {
    private final Handler handler;

    public CallbackExecutor(Handler handler) {
        this.handler = handler;
    }

    public void execute(Runnable task) {
        handler.post(task);
    }
}
