package foundation;

/** Stand-in: LazyColumn's LazyLayoutBeyondBoundsState under a made-up name (over its list state). */
public class BeyondBoundsState {
    public final ListState state;

    public BeyondBoundsState(ListState state) {
        this.state = state;
    }
}
