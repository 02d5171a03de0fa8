package selection;

/**
 * Stand-in: a made-up name of the selection handle's restart lambda, holding its arguments. The
 * stand-in recomposes the whole tree rather than calling restart lambdas, so it is only kept.
 */
public class HandleRestart {
    public final boolean isStartHandle;
    public final Object direction;
    public final SelectionManager manager;
    public final int changed;

    public HandleRestart(boolean isStartHandle, Object direction, SelectionManager manager, int changed) {
        this.isStartHandle = isStartHandle;
        this.direction = direction;
        this.manager = manager;
        this.changed = changed;
    }
}
