/*
 * Shared static state for the speech model: download progress as both a fraction and a percent, a
 * model state holder, and a coroutine scope on the IO dispatcher. It also offers helpers for the
 * model file location and the speech preference.
 */
package app.ui;

import android.content.Context;

import java.io.File;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

public abstract class WhisperModelStore {
    public static final P.c0_2 downloadFraction;
    public static final P.g0_2 modelState;
    public static final P.g0_2 downloadPercent;
    public static final CoroutineScope scope;

    static {
        // Starts at -1.0 until setDownloadFraction replaces it.
        P.c0_2 floatState = new P.c0_2(-1.0f);
        downloadFraction = floatState;
        modelState = P.b_2.p(null);
        downloadPercent = P.b_2.p(0);
        scope = CoroutineScopeKt.CoroutineScope(a.a_2.H(new g2.n0_2(null), Dispatchers.getIO()));
    }

    public static void setDownloadFraction(float fraction) {
        downloadFraction.h(fraction);
    }

    public static void setDownloadPercent(int percent) {
        downloadPercent.setValue(Integer.valueOf(percent));
    }

    public static File getModelFile(Context context) {
        // A fixed path under the app's files directory, read both by isModelDownloaded and by
        // WhisperEngine when loading.
        return new File(context.getFilesDir(), "whisper/ggml-base-q5_1.bin");
    }

    public static int getDownloadPercent() {
        return ((Number) downloadPercent.getValue()).intValue();
    }

    public static boolean isWhisperPreferred(Context context) {
        // Reads prefer_whisper from the speech preferences, giving false if it was never set.
        return context.getSharedPreferences("speech", Context.MODE_PRIVATE).getBoolean("prefer_whisper", false);
    }

    public static boolean isModelDownloaded(Context context) {
        // Only checks that a regular file exists at that path, not its size or contents.
        return getModelFile(context).isFile();
    }
}
