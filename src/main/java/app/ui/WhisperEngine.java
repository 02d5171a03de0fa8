/*
 * Runs speech transcription through WhisperNative: transcribe loads the model file once, keeps its
 * handle in modelHandle, and turns the native UTF-8 bytes into trimmed text. transcribe has no
 * locking of its own, while executor runs submitted tasks one at a time on a single thread.
 */
package app.ui;

import android.content.Context;

import com.sollatra.nidots.WhisperNative;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.ranges.RangesKt;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

public abstract class WhisperEngine {
    public static final ExecutorService executor;
    public static long modelHandle;

    public static String transcribe(Context context, float[] samples, String language) {
        byte[] bytes;
        // The native model is loaded once and its handle reused.
        if (modelHandle == 0) {
            WhisperNative whisperNative = WhisperNative.INSTANCE;
            String path = WhisperModelStore.getModelFile(context).getPath();
            modelHandle = whisperNative.load(path);
        }
        // A handle of 0 after loading, or a null native result, returns null, and a failed load is
        // tried again on the next call. The thread count is the core count clamped to 2..4, so 8
        // cores use 4 and 1 core uses 2.
        if (modelHandle == 0 || (bytes = WhisperNative.INSTANCE.transcribe(modelHandle, samples, language, RangesKt.coerceIn(Runtime.getRuntime().availableProcessors(), 2, 4))) == null) {
            return null;
        }
        return StringsKt.trim(new String(bytes, Charsets.UTF_8)).toString();
    }

    static {
        ExecutorService newSingleThreadExecutor = Executors.newSingleThreadExecutor();
        executor = newSingleThreadExecutor;
    }
}
