package selection;

/** Stand-in: the selection manager's handle drag observer under a made-up name. */
public class HandleDragObserver implements DragObserver {
    public final SelectionManager manager;
    public final boolean isStartHandle;

    public HandleDragObserver(SelectionManager manager, boolean isStartHandle) {
        this.manager = manager;
        this.isStartHandle = isStartHandle;
    }
}
