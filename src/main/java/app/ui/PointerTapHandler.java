package app.ui;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * Holds no state, so one shared instance serves every caller.
 */
public final class PointerTapHandler implements PointerInputEventHandler {
    public static final PointerTapHandler instance = new PointerTapHandler();

    @Override
    public final Object invoke(s0.u_2 pointerScope, M1.c_2 continuation) {
        Object result = u.i1_2.d(pointerScope, new PointerCallback(12), continuation);
        // COROUTINE_SUSPENDED is passed through so the caller suspends. Any other result becomes
        // kotlin.Unit.INSTANCE.
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }
}
