/*
 * Returns the logical negation of a Boolean argument. j builds a fresh instance through d, which
 * stores the argument, and then runs m, which returns !value.
 */
package app.ui;

import kotlin.Unit;


public final class NegateBooleanAction extends O1.j_2 implements V1.e_2 {
    public boolean value;

    public NegateBooleanAction(int arity, M1.c_2 continuation) {
        super(arity, continuation);
    }

    @Override
    public final M1.c_2 d(M1.c_2 continuation, Object obj) {
        NegateBooleanAction negateBooleanAction = new NegateBooleanAction(2, continuation);
        // A null argument fails here when it is unboxed.
        negateBooleanAction.value = (Boolean) obj;
        return negateBooleanAction;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        return ((NegateBooleanAction) d((M1.c_2) obj2, obj)).m(Unit.INSTANCE);
    }

    @Override
    public final Object m(Object obj) {
        a.a_2.Q(obj);
        return !this.value;
    }
}
