/*
 * Holds two V1.a_2 callbacks and an extra value, and on each j call passes them with the composer
 * to one of two renderers. The constructor used fixes kind, and each renderer gets its own fixed
 * flag, 385 or 439, through P.b_2.w.
 */
package app.ui;

import kotlin.Unit;


/**
 * Kind 0 passes extra to J1.n_2.e as a V1.a_2, and kind 1 passes it to NumericKeypad as a V1.c_2. The
 * cast depends on which constructor built the object.
 */
public final class ButtonsLambda implements V1.e_2 {
    public final I1.c_2 extra;
    public final V1.a_2 onFirst;
    public final V1.a_2 onSecond;
    public final int kind;

    public ButtonsLambda(V1.a_2 onFirst, V1.a_2 onSecond, V1.a_2 extra, int i) {
        this.kind = 0;
        this.onFirst = onFirst;
        this.onSecond = onSecond;
        this.extra = extra;
    }

    @Override
    public final Object j(Object obj, Object changed) {
        int kind = this.kind;
        V1.a_2 onFirst = this.onFirst;
        switch (kind) {
            case 0: {
                P.o_2 composer = (P.o_2) obj;
                ((Number) changed).intValue();
                J1.n_2.e(onFirst, this.onSecond, (V1.a_2) this.extra, composer, P.b_2.w(385));
                return Unit.INSTANCE;
            }
            default: {
                P.o_2 composer = (P.o_2) obj;
                ((Number) changed).intValue();
                UiComponents.NumericKeypad((V1.c_2) this.extra, onFirst, this.onSecond, composer, P.b_2.w(439));
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * This constructor takes extra first and as a V1.c_2, unlike the kind 0 constructor. onFirst
     * and onSecond keep the same relative order in both constructors.
     */
    public ButtonsLambda(V1.c_2 extra, V1.a_2 onFirst, V1.a_2 onSecond, int i) {
        this.kind = 1;
        this.extra = extra;
        this.onFirst = onFirst;
        this.onSecond = onSecond;
    }
}
