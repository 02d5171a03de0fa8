/*
 * Stores a long value and a flag int, and when j runs passes the value to app.common.ListsKt.Icon
 * with flags | 1 wrapped by P.b_2.w.
 */
package app.ui;

import kotlin.Unit;


public final class ParamLambda implements V1.e_2 {
    public final int flags;
    public final long value;

    public ParamLambda(int flags, long value) {
        this.value = value;
        this.flags = flags;
    }

    @Override
    public final Object j(Object obj, Object changed) {
        P.o_2 composer = (P.o_2) obj;
        ((Number) changed).intValue();
        app.common.ListsKt.Icon(this.value, composer, P.b_2.w(this.flags | 1));
        return Unit.INSTANCE;
    }
}
