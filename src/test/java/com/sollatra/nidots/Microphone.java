/*
 * Stands in for the device microphone with one static sample queue that AudioRecord reads drain.
 * say() appends samples at tail and reads take them from head, both while holding the array's
 * monitor. A read on an empty queue waits at most 20 ms for say() to notify it.
 */
package com.sollatra.nidots;

import android.content.Context;

import org.robolectric.shadows.ShadowAudioRecord;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * The microphone under Robolectric: what an AudioRecord reads is what say() queued, 16 kHz mono
 * PCM; while nothing is queued a read waits a little and reads nothing. install() must come before
 * the app starts recording (Robolectric's own source reads endless silence at once).
 */
public final class Microphone {
    /**
     * 16000 × 120 = 1,920,000 samples, 120 s of audio; head and tail only move forward and are
     * reset only by install(), so all say() calls after one install() share that room.
     */
    private static final short[] queued = new short[16000 * 120];
    /**
     * Index of the next sample to read; reads never pass tail.
     */
    private static int head;
    /**
     * Index of the next free slot; say() appends there.
     */
    private static int tail;

    private Microphone() {
    }

    public static void install() {
        synchronized (queued) {
            head = 0;
            tail = 0;
        }
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInShortArray(short[] data, int offset, int size, boolean blocking) {
                synchronized (queued) {
                    // wait() releases the lock so say() can fill the queue; after at most 20 ms
                    // the read returns what is there, possibly 0 samples, whatever the blocking
                    // flag asks.
                    if (head == tail) {
                        try {
                            queued.wait(20);
                        } catch (InterruptedException e) {
                            Thread.currentThread().interrupt();
                        }
                    }
                    int n = Math.min(size, tail - head);
                    System.arraycopy(queued, head, data, offset, n);
                    head += n;
                    return n;
                }
            }
        });
    }

    /**
     * Speaks text as the Whisper stand-in's model (the one the app downloaded) hears it: each
     * character a tone of 80 ms and a pause of 20 ms, then 1.6 s of quiet, which ends the take.
     */
    public static void say(Context context, String text) throws Exception {
        byte[] model = Files.readAllBytes(new File(context.getFilesDir(), "whisper/ggml-base-q5_1.bin").toPath());
        // The bytes after the first four are read as UTF-8 text: a base frequency, a step, then
        // everything after the second space as the alphabet.
        String table = new String(model, 4, model.length - 4, StandardCharsets.UTF_8).trim();
        String[] parts = table.split(" ", 3);
        float base = Float.parseFloat(parts[0]);
        float step = Float.parseFloat(parts[1]);
        String alphabet = parts[2];
        synchronized (queued) {
            for (char c : text.toLowerCase().toCharArray()) {
                int index = alphabet.indexOf(c);
                if (index < 0) continue;
                // Each letter becomes a tone of base + index × step Hz; letters not in the
                // alphabet add nothing.
                double hz = base + index * step;
                // 1280 samples are 80 ms at 16 kHz, 320 are 20 ms and 25600 are 1.6 s; "привет"
                // with all six letters in the alphabet queues 6 × 1600 + 25600 = 35200 samples,
                // 2.2 s.
                for (int i = 0; i < 1280; i++) {
                    queued[tail++] = (short) (Math.sin(2 * Math.PI * hz * i / 16000) * 0.3 * Short.MAX_VALUE);
                }
                for (int i = 0; i < 320; i++) queued[tail++] = 0;
            }
            for (int i = 0; i < 25600; i++) queued[tail++] = 0;
            // Wakes any read waiting on an empty queue.
            queued.notifyAll();
        }
    }
}
