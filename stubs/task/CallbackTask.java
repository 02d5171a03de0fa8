package task;

import android.graphics.Typeface;

import callback.ResultCallback;

/**
 * Stand-in: a made-up name of the Runnable that androidx.core's CallbackWithHandler posts to hand a
 * fetched typeface to its FontRequestCallback (the code makes it only with kind 1).
 */
public final class CallbackTask implements Runnable {
    private final ResultCallback callback;
    private final Object value;

    public CallbackTask(int kind, ResultCallback callback, Object value) {
        this.callback = callback;
        this.value = value;
    }

    @Override
    public void run() {
        callback.onTypefaceRetrieved((Typeface) value);
    }
}
