package w;

import kotlin.Unit;


/**
 * Stand-in: the shrunk name of the LaunchedEffect block of collectIsPressedAsState: it would set
 * the pressed state on each press, release or cancel of the interaction source. The stand-in has
 * no pointer input, so no interaction comes; the block waits until it is cancelled.
 */
public final class p_2 extends O1.j_2 implements V1.e_2 {
    public final k_2 source;
    public final P.Y_2 pressed;
    private int label;

    public p_2(k_2 source, P.Y_2 pressed, M1.c_2 completion) {
        super(2, completion);
        this.source = source;
        this.pressed = pressed;
    }

    @Override
    public M1.c_2 d(M1.c_2 completion, Object value) {
        return new p_2(source, pressed, completion);
    }

    @Override
    public Object j(Object scope, Object continuation) {
        return ((p_2) d((M1.c_2) continuation, scope)).m(Unit.INSTANCE);
    }

    @Override
    public Object m(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        if (label == 0) {
            label = 1;
            return kotlinx.coroutines.DelayKt.awaitCancellation(this);
        }
        throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
    }
}
