package pager;

import kotlin.Unit;


/**
 * Stand-in: a made-up name of two pointerInput blocks: kind 0 the pager's (it waits for presses to
 * stop a running scroll), kind 2 a selection handle's drag detector. The stand-in gets no pointer
 * input, so they end at once.
 */
public class InputLambda implements androidx.compose.ui.input.pointer.PointerInputEventHandler {
    public final Object target;
    public final int kind;

    public InputLambda(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke(s0.u_2 scope, M1.c_2 continuation) {
        return Unit.INSTANCE;
    }
}
