/*
 * Frees the native model held in WhisperEngine.modelHandle when nonzero, then resets it to 0, so
 * running again frees nothing.
 */
package app.ui;

import com.sollatra.nidots.WhisperNative;

public final class FreeWhisperModel implements Runnable {
    @Override
    public final void run() {
        long handle = WhisperEngine.modelHandle;
        if (handle != 0) {
            WhisperNative.INSTANCE.free(handle);
        }
        WhisperEngine.modelHandle = 0;
    }
}
