/*
 * Wraps an int and a handler so that calling a passes the boxed value to handler.l, and every kind
 * takes the same path.
 */
package app.ui;

import kotlin.Unit;


public final class IntClickAction implements V1.a_2 {
    public final int kind;
    public final V1.c_2 handler;
    public final int value;

    /**
     * Parameters arrive as value, kind, handler, not in field order.
     */
    public IntClickAction(int value, int kind, V1.c_2 handler) {
        this.kind = kind;
        this.handler = handler;
        this.value = value;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                Integer boxedValue = Integer.valueOf(this.value);
                this.handler.l(boxedValue);
                return Unit.INSTANCE;
            default:
                Integer boxedValue2 = Integer.valueOf(this.value);
                this.handler.l(boxedValue2);
                return Unit.INSTANCE;
        }
    }
}
