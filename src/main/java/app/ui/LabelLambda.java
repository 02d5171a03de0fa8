/*
 * Draws the text "+" followed by amount through UiComponents.UppercaseLabel, colored by the value
 * in the first argument's field a.
 */
package app.ui;

import kotlin.Unit;


public final class LabelLambda implements V1.f_2 {
    public final int amount;

    public LabelLambda(int amount) {
        this.amount = amount;
    }

    @Override
    public final Object h(Object obj, Object composerObj, Object changedObj) {
        long color = ((i0.p_2) obj).a;
        P.o_2 composer = (P.o_2) composerObj;
        int changed = ((Number) changedObj).intValue();
        if ((changed & 6) == 0) {
            changed |= composer.f(color) ? 4 : 2;
        }
        if ((changed & 19) != 18 || !composer.x()) {
            // (changed << 6) & 896 moves the 4 and 8 bits of changed up six places. For changed 4
            // this gives 256.
            UiComponents.UppercaseLabel("+" + this.amount, null, color, composer, (changed << 6) & 896, 2);
        } else {
            composer.N();
        }
        return Unit.INSTANCE;
    }
}
