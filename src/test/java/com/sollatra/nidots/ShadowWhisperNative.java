/*
 * Routes WhisperNative's three native methods to nihub_whisper.WhisperLibrary under Robolectric,
 * passing every argument and result through unchanged.
 */
package com.sollatra.nidots;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The host's part of WhisperNative's JNI under Robolectric: binds its native methods to the
 * stand-in of libnihub_whisper (nihub_whisper.WhisperLibrary in stubs/), as the device's linker
 * binds them to the real library. robolectric.properties names it, so every test and the start
 * runner have it; Robolectric makes System.loadLibrary a no-op in the classes it instruments.
 */
@Implements(WhisperNative.class)
public class ShadowWhisperNative {
    @Implementation
    protected long load(String modelPath) {
        return nihub_whisper.WhisperLibrary.load(modelPath);
    }

    @Implementation
    protected byte[] transcribe(long ctx, float[] samples, String language, int threads) {
        return nihub_whisper.WhisperLibrary.transcribe(ctx, samples, language, threads);
    }

    @Implementation
    protected void free(long ctx) {
        nihub_whisper.WhisperLibrary.free(ctx);
    }
}
