package t0;

/**
 * Stand-in: the shrunk name of androidx.compose.ui.input.pointer.util.VelocityTracker: a adds a
 * position (packed floats) at a time in milliseconds, b gives the velocity (packed floats, pixels
 * per second) over the last 100 ms of samples, capped by the maximum.
 */
public class d_2 {
    private static final int WINDOW_MILLIS = 100;

    private final java.util.ArrayDeque<long[]> samples = new java.util.ArrayDeque<>();

    public d_2() {
    }

    /** addPosition(timeMillis, position) */
    public void a(long timeMillis, long position) {
        samples.addLast(new long[] {timeMillis, position});
        while (samples.size() > 2 && timeMillis - samples.peekFirst()[0] > WINDOW_MILLIS) {
            samples.removeFirst();
        }
    }

    /** calculateVelocity(maximumVelocity) */
    public long b(long maximumVelocity) {
        float vx = 0f;
        float vy = 0f;
        // Takes the straight slope from the oldest to the newest kept sample, unlike Compose,
        // which fits a least-squares polynomial to the recent samples on each axis.
        if (samples.size() >= 2) {
            long[] first = samples.peekFirst();
            long[] last = samples.peekLast();
            float seconds = (last[0] - first[0]) / 1000f;
            if (seconds > 0f) {
                vx = (x(last[1]) - x(first[1])) / seconds;
                vy = (y(last[1]) - y(first[1])) / seconds;
            }
        }
        float maxX = Math.abs(x(maximumVelocity));
        float maxY = Math.abs(y(maximumVelocity));
        vx = Math.max(-maxX, Math.min(maxX, vx));
        vy = Math.max(-maxY, Math.min(maxY, vy));
        return ((long) Float.floatToRawIntBits(vx) << 32) | (Float.floatToRawIntBits(vy) & 0xFFFFFFFFL);
    }

    private static float x(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    private static float y(long packed) {
        return Float.intBitsToFloat((int) packed);
    }
}
