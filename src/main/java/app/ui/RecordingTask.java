/*
 * Runnable with two jobs chosen by constructor. Kind 0 runs a named call on a ChatViewModel on the
 * current thread and posts the reply through its main handler. Kind 1 records from an AudioRecord
 * until speech ends, silence times out, the sample cap is hit or listening is cleared. It posts
 * status and level updates to the session's main handler while recording. Afterwards it either
 * posts a no-speech notice or hands the samples to a background executor for processing.
 */
package app.ui;

import android.media.AudioRecord;

import app.plugin.PluginSupport;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

public final class RecordingTask implements Runnable {
    public final int kind;
    public final Object target;
    public final String text;
    public final Object arg;
    public final Object extra;

    /**
     * Kind 0: name and args go to handleCall, and callbackId tags the reply when it is posted
     * back.
     */
    public RecordingTask(ChatViewModel owner, String name, String args, String callbackId) {
        this.kind = 0;
        this.target = owner;
        this.text = name;
        this.arg = args;
        this.extra = callbackId;
    }

    /**
     * Kind 1: chatId is passed on to the step that processes the recorded samples.
     */
    public RecordingTask(AudioRecord audioRecord, VoiceSession whisperRecHandler, V1.c_2 whisperListener, String chatId) {
        this.kind = 1;
        this.target = audioRecord;
        this.arg = whisperRecHandler;
        this.extra = whisperListener;
        this.text = chatId;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ChatViewModel chatViewModel = (ChatViewModel) this.target;
                // handleCall runs on whatever thread runs this task; only delivery of the reply
                // moves to the main handler.
                String reply = chatViewModel.handleCall(this.text, (String) this.arg);
                chatViewModel.mainHandler.post(new ActionRunnable(chatViewModel, (String) this.extra, reply, 1));
                return;
            default:
                AudioRecord audioRecord = (AudioRecord) this.target;
                VoiceSession whisperRec = (VoiceSession) this.arg;
                V1.c_2 whisperListener = (V1.c_2) this.extra;
                String chatId = this.text;
                // The list starts at a third of the 480000-sample cap that the loop enforces.
                ArrayList rawSamples = new ArrayList(480000 / 3);
                short[] buf = new short[1600];
                audioRecord.startRecording();
                whisperRec.mainHandler.post(new SendStatusRunnable(whisperListener, 0));
                float noiseFloor = 0.01f;
                boolean speechStarted = false;
                int silenceMs = 0;
                // Recording stops when listening is cleared elsewhere, when the sample cap is
                // reached, or when one of the silence limits below triggers.
                while (whisperRec.listening && rawSamples.size() < 480000) {
                    int n = audioRecord.read(buf, 0, 1600);
                    // Empty or error reads are skipped and do not count as silence.
                    if (n <= 0) {
                        continue;
                    }
                    double sumSq = 0.0d;
                    for (int i = 0; i < n; i++) {
                        // Scales 16-bit samples into the range -1 to 1 and accumulates squared
                        // values for the RMS.
                        float v = buf[i] / 32768.0f;
                        rawSamples.add(Float.valueOf(v));
                        sumSq += v * v;
                    }
                    float rms = (float) Math.sqrt(sumSq / n);
                    // A buffer is voiced when its RMS exceeds three times the adaptive noise
                    // floor, but never below 0.015. The starting floor of 0.01 gives a threshold
                    // of 0.03.
                    float threshold = Math.max(3.0f * noiseFloor, 0.015f);
                    boolean voiced = rms > threshold;
                    if (!voiced) {
                        // Only quiet buffers update the floor, as an exponential average with
                        // weight 0.05, so speech never raises it.
                        noiseFloor = (noiseFloor * 0.95f) + (rms * 0.05f);
                    }
                    if (voiced) {
                        speechStarted = true;
                        silenceMs = 0;
                    } else {
                        silenceMs += 100;
                    }
                    // Level meter: an RMS of 0.06 maps to 0.5, and anything from 0.12 up maps to
                    // 1.
                    float level = RangesKt.coerceIn(rms / 0.12f, 0.0f, 1.0f);
                    whisperRec.mainHandler.post(new SendLevelRunnable(whisperListener, level));
                    // Each buffer counts as 100 ms. After speech, 14 consecutive quiet buffers
                    // (1400 ms) end the recording. With no speech yet, 80 quiet buffers (8000 ms)
                    // end it.
                    if (speechStarted && silenceMs >= 1400) {
                        break;
                    } else if (!speechStarted && silenceMs >= 8000) {
                        break;
                    }
                }
                // Cleared here so other code sees the session as stopped even when the loop ended
                // on silence or on the cap.
                whisperRec.listening = false;
                try {
                    // Stop failures are wrapped and ignored so that release still runs.
                    audioRecord.stop();
                } catch (Throwable th) {
                    PluginSupport.failureOf(th);
                }
                audioRecord.release();
                whisperRec.mainHandler.post(new SendStatusRunnable(whisperListener, 1));
                // A cancelled session posts nothing further. Without detected speech, DispatchTask
                // kind 3 is posted instead of processing the samples.
                if (!whisperRec.cancelled) {
                    if (!speechStarted) {
                        whisperRec.mainHandler.post(new DispatchTask(whisperRec, 3));
                        return;
                    }
                    float[] pcm = new float[rawSamples.size()];
                    for (int i2 = 0; i2 < pcm.length; i2++) {
                        Object obj = rawSamples.get(i2);
                        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
                        pcm[i2] = ((Number) obj).floatValue();
                    }
                    // The boxed samples are unboxed into a float array and passed to a background
                    // executor, so this thread does not wait on processing.
                    WhisperEngine.executor.execute(new DispatchTask(new ActionRunner(whisperRec, pcm, chatId, 3), 4));
                    return;
                }
                return;
        }
    }
}
