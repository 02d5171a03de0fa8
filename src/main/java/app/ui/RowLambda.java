/*
 * Defers one of two row composables chosen by kind: 0 renders PhotoViews.PhotoActions, any other
 * value renders QuickActions.QuickActionRow, both with the captured action and the composer from
 * j's first argument.
 */
package app.ui;

import photo.PhotoViews;
import kotlin.Unit;

public final class RowLambda implements V1.e_2 {
    public final int kind;
    public final V1.a_2 action;

    public RowLambda(V1.a_2 action, int flags, int kind) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object j(Object o, Object o1) {
        int kind = this.kind;
        P.o_2 composer = (P.o_2) o;
        switch (kind) {
            case 0:
                {
                    // The branches pass different constants to P.b_2.w, 7 here and 1 otherwise.
                    int updatedFlags = P.b_2.w(7);
                    PhotoViews.PhotoActions(action, composer, updatedFlags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    int updatedFlags = P.b_2.w(1);
                    QuickActions.QuickActionRow(action, composer, updatedFlags);
                    return Unit.INSTANCE;
                }
        }
    }
}
