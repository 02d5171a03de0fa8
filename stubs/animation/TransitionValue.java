package animation;

/**
 * Stand-in: an infinite transition's animation state under a made-up name: a State whose value is
 * held in state. r.F_2 (its shrunk name, with the same state as h) is the class every one is made as.
 */
public abstract class TransitionValue implements P.Q0_2 {
    public final P.Y_2 state;

    protected TransitionValue(Object value) {
        this.state = P.b_2.p(value);
    }

    @Override
    public Object getValue() {
        return state.getValue();
    }
}
