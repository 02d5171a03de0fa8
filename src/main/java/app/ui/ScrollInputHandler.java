/*
 * For each pointer-input session, reads a threshold from the node and derives a velocity cap, then
 * runs the gesture loop with a fresh FlingTracker.
 */
package app.ui;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.CoroutineScope;

/**
 * Pointer handler that hands each gesture to a FlingTracker built from the node's threshold, the
 * given pager state, scope and callback.
 */
public final class ScrollInputHandler implements PointerInputEventHandler {
    public final V1.c_2 onScroll;
    public final C.d_2 pagerState;
    public final CoroutineScope scope;

    public ScrollInputHandler(C.d_2 pagerState, CoroutineScope scope, V1.c_2 onScroll) {
        this.pagerState = pagerState;
        this.scope = scope;
        this.onScroll = onScroll;
    }

    @Override
    public final Object invoke(s0.u_2 pointerScope, M1.c_2 continuation) {
        s0.J_2 pointerNode = (s0.J_2) pointerScope;
        float threshold = y0.f_2.v(pointerNode).E.a();
        float maxVelocity = pointerNode.b() * 400;
        C.d_2 pagerState = this.pagerState;
        V1.c_2 onScroll = this.onScroll;
        Object result = u.A0.b(pointerScope, new FlingTracker(threshold, pagerState, this.scope, maxVelocity, onScroll, null), continuation);
        // The coroutine suspension marker is passed through unchanged so the caller can resume
        // later; any other outcome completes with Unit.
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }
}
