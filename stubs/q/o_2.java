package q;

/**
 * Stand-in: the shrunk name of androidx.compose.animation.AnimatedContentTransitionScope, what a
 * transitionSpec is given: b initialState, c targetState.
 */
public class o_2 {
    private final Object initialState;
    private final Object targetState;

    public o_2(Object initialState, Object targetState) {
        this.initialState = initialState;
        this.targetState = targetState;
    }

    /** initialState */
    public Object b() {
        return initialState;
    }

    /** targetState */
    public Object c() {
        return targetState;
    }
}
