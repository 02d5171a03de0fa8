package u;

/**
 * Stand-in: the shrunk name of androidx.compose.foundation.gestures.ForEachGestureKt
 * (awaitEachGesture). Pointer input reaches the stand-in only through an s0.PointerSession (a
 * gesture the host plays): there the block runs for each gesture. Anywhere else no gesture comes,
 * so it waits until the pointer-input coroutine is cancelled.
 */
public final class A0 {
    private A0() {
    }

    /** awaitEachGesture(block) */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object b(s0.u_2 scope, kotlin.jvm.functions.Function2<?, ?, ?> block, M1.c_2 continuation) {
        if (scope instanceof s0.PointerSession) {
            return ((s0.PointerSession) scope).eachGesture((kotlin.jvm.functions.Function2) block, continuation);
        }
        return kotlinx.coroutines.DelayKt.awaitCancellation(continuation);
    }
}
