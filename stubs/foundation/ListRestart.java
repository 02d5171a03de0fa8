package foundation;

/**
 * Stand-in: a made-up name of LazyColumn's restart lambda, holding its arguments. The stand-in
 * recomposes the whole tree rather than calling restart lambdas, so it is only kept.
 */
public class ListRestart {
    public final Object[] arguments;

    public ListRestart(Object modifier, Object state, Object contentPadding, Object flingBehavior,
            boolean userScrollEnabled, Object interactionSource, Object horizontalAlignment, Object verticalSpacing,
            Object content, int changed, int changed1) {
        this.arguments = new Object[] {modifier, state, contentPadding, flingBehavior, userScrollEnabled,
            interactionSource, horizontalAlignment, verticalSpacing, content, changed, changed1};
    }
}
