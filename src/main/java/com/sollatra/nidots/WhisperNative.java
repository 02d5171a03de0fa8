/*
 * Declares the native speech-to-text calls. A context handle from load is passed to transcribe
 * along with audio samples, a language and a thread count, and is given to free once no longer
 * needed.
 */
package com.sollatra.nidots;

/**
 * JNI bindings to the bundled nihub_whisper native library. load() returns a
 * context handle for a model; free() releases it.
 */
public final class WhisperNative {
    public static final WhisperNative INSTANCE = new WhisperNative();

    public final native long load(String modelPath);

    public final native byte[] transcribe(long ctx, float[] samples, String language, int threads);

    public final native void free(long ctx);

    static {
        // Runs on first use of the class, such as reading INSTANCE. If the library is missing,
        // class setup fails with UnsatisfiedLinkError.
        System.loadLibrary("nihub_whisper");
    }


}
