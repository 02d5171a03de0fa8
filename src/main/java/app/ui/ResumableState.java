/*
 * Carries three P.Y_2 references, a result and an int label for J1.n_2.f; m stores the incoming
 * result, sets label's sign bit and calls J1.n_2.f with itself.
 */
package app.ui;

public final class ResumableState extends O1.c_2 {

    public P.Y_2 firstState;

    public P.Y_2 secondState;

    public P.Y_2 thirdState;

    public Object result;

    public int label;

    public ResumableState(M1.c_2 completion) {
        super(completion);
    }

    @Override
    public final Object m(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return J1.n_2.f(null, null, this);
    }
}
