package u;

/**
 * Stand-in: the shrunk name of androidx.compose.foundation.gestures.ForEachGestureKt
 * (awaitEachGesture). The stand-in gets no pointer input, so the first gesture never comes: it
 * waits until the pointer-input coroutine is cancelled.
 */
public final class A0 {
    private A0() {
    }

    /** awaitEachGesture(block) */
    public static Object b(s0.u_2 scope, kotlin.jvm.functions.Function2<?, ?, ?> block, M1.c_2 continuation) {
        return kotlinx.coroutines.DelayKt.awaitCancellation(continuation);
    }
}
