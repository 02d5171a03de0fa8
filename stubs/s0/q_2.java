package s0;

import android.view.MotionEvent;

/**
 * Stand-in: the shrunk name of androidx.compose.ui.input.pointer's PointerEventKt merged with
 * PointerInteropUtils (the members the code calls): d compares pointer ids, f is
 * positionChangeInternal, g toMotionEventScope.
 */
public final class q_2 {
    private q_2() {
    }

    /** PointerId equality */
    public static boolean d(long first, long second) {
        return first == second;
    }

    /** positionChangeInternal(ignoreConsumed): the position change, or zero once consumed. */
    public static long f(r_2 change, boolean ignoreConsumed) {
        if (change.b() && !ignoreConsumed) {
            return 0L;
        }
        return h0.b_2.e(change.c, ((long) Float.floatToRawIntBits(-Float.intBitsToFloat((int) (change.previousPosition >> 32))) << 32)
                | (Float.floatToRawIntBits(-Float.intBitsToFloat((int) change.previousPosition)) & 0xFFFFFFFFL));
    }

    /**
     * toMotionEventScope / emptyCancelMotionEventScope: a MotionEvent made from the event's first
     * change, moved by -offset, handed to block.
     */
    public static void g(j_2 event, long offset, V1.c_2 block, boolean cancel) {
        // Builds a new one-pointer event from the first change, with action MOVE or UP (never
        // DOWN), unlike Compose, which shifts the event's own MotionEvent, requires one, and
        // shifts it back after block.
        r_2 change = event.a.isEmpty() ? null : event.a.get(0);
        long time = change != null ? change.b : 0L;
        float x = change != null ? Float.intBitsToFloat((int) (change.c >> 32)) : 0f;
        float y = change != null ? Float.intBitsToFloat((int) change.c) : 0f;
        int action = cancel ? MotionEvent.ACTION_CANCEL : change != null && change.d ? MotionEvent.ACTION_MOVE : MotionEvent.ACTION_UP;
        MotionEvent motionEvent = MotionEvent.obtain(time, time, action, x, y, 0);
        motionEvent.offsetLocation(-Float.intBitsToFloat((int) (offset >> 32)), -Float.intBitsToFloat((int) offset));
        block.l(motionEvent);
        motionEvent.recycle();
    }
}
