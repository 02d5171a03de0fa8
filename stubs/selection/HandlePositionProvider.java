package selection;

/** Stand-in: a made-up name of the handle's OffsetProvider: the manager's handle position. */
public class HandlePositionProvider implements OffsetProvider {
    private final SelectionManager manager;
    private final boolean isStartHandle;

    public HandlePositionProvider(SelectionManager manager, boolean isStartHandle) {
        this.manager = manager;
        this.isStartHandle = isStartHandle;
    }

    @Override
    public long provide() {
        return manager.handlePosition(isStartHandle);
    }
}
