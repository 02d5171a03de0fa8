package nihub_whisper;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in: libnihub_whisper, the native library behind com.sollatra.nidots.WhisperNative (load,
 * transcribe, free). The device library runs whisper.cpp on a ggml model; this one takes a ggml
 * file ("lmgg" magic) whose text after the magic is a tone table, "BASE STEP ALPHABET": the
 * alphabet's i-th character is spoken as a tone of BASE + i * STEP Hz. transcribe splits the 16 kHz
 * samples into voiced stretches and writes, for each, the character whose tone is strongest in it.
 * Handles are 1, 2, ...; 0 means the model did not load.
 */
public final class WhisperLibrary {
    private static final Map<Long, float[]> tones = new HashMap<>();
    private static final Map<Long, String> alphabets = new HashMap<>();
    private static long nextHandle = 1;

    private WhisperLibrary() {
    }

    public static synchronized long load(String modelPath) {
        try {
            byte[] bytes = Files.readAllBytes(new File(modelPath).toPath());
            if (bytes.length < 5 || bytes[0] != 'l' || bytes[1] != 'm' || bytes[2] != 'g' || bytes[3] != 'g') {
                return 0;
            }
            String table = new String(bytes, 4, bytes.length - 4, StandardCharsets.UTF_8).replaceFirst("^\\s+", "");
            int first = table.indexOf(' ');
            int second = table.indexOf(' ', first + 1);
            float base = Float.parseFloat(table.substring(0, first));
            float step = Float.parseFloat(table.substring(first + 1, second));
            String alphabet = table.substring(second + 1).replaceAll("[\\r\\n]+$", "");
            float[] hz = new float[alphabet.length()];
            for (int i = 0; i < hz.length; i++) {
                hz[i] = base + i * step;
            }
            long handle = nextHandle++;
            tones.put(handle, hz);
            alphabets.put(handle, alphabet);
            return handle;
        } catch (Exception e) {
            return 0;
        }
    }

    public static synchronized byte[] transcribe(long ctx, float[] samples, String language, int threads) {
        float[] hz = tones.get(ctx);
        if (hz == null) {
            return null;
        }
        String alphabet = alphabets.get(ctx);
        StringBuilder text = new StringBuilder();
        int frame = 160;
        int start = -1;
        for (int at = 0; at <= samples.length; at += frame) {
            boolean voiced = at + frame <= samples.length && rms(samples, at, frame) > 0.05f;
            if (voiced && start < 0) {
                start = at;
            } else if (!voiced && start >= 0) {
                if (at - start >= 3 * frame) {
                    text.append(alphabet.charAt(strongest(samples, start, at - start, hz)));
                }
                start = -1;
            }
        }
        return text.toString().getBytes(StandardCharsets.UTF_8);
    }

    public static synchronized void free(long ctx) {
        tones.remove(ctx);
        alphabets.remove(ctx);
    }

    private static float rms(float[] samples, int from, int count) {
        double sum = 0;
        for (int i = from; i < from + count; i++) {
            sum += samples[i] * samples[i];
        }
        return (float) Math.sqrt(sum / count);
    }

    /** The tone with the most power in the stretch (Goertzel at each tone, 16 kHz). */
    private static int strongest(float[] samples, int from, int count, float[] hz) {
        int best = 0;
        double bestPower = -1;
        for (int t = 0; t < hz.length; t++) {
            double coeff = 2 * Math.cos(2 * Math.PI * hz[t] / 16000);
            double s1 = 0;
            double s2 = 0;
            for (int i = from; i < from + count; i++) {
                double s0 = samples[i] + coeff * s1 - s2;
                s2 = s1;
                s1 = s0;
            }
            double power = s1 * s1 + s2 * s2 - coeff * s1 * s2;
            if (power > bestPower) {
                bestPower = power;
                best = t;
            }
        }
        return best;
    }
}
