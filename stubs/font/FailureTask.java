package font;

import callback.ResultCallback;

/**
 * Stand-in: a made-up name of the Runnable that androidx.core's CallbackWithHandler posts to tell
 * its FontRequestCallback that the request failed.
 */
public final class FailureTask implements Runnable {
    private final ResultCallback callback;
    private final int reason;

    public FailureTask(ResultCallback callback, int reason) {
        this.callback = callback;
        this.reason = reason;
    }

    @Override
    public void run() {
        callback.onTypefaceRequestFailed(reason);
    }
}
