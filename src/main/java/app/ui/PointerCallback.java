/*
 * A one-argument callback that takes the tap's offset and returns Unit without reading the offset
 * or its kind.
 */
package app.ui;

import kotlin.Unit;


/**
 * onTap of the voice card's tap detector (PointerTapHandler): a tap on the card itself does
 * nothing, so it does not reach the backdrop behind the card, whose click closes it. kind is kept
 * as given.
 */
public final class PointerCallback implements V1.c_2 {
    public final int kind;

    public PointerCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object l(Object offset) {
        return Unit.INSTANCE;
    }
}
