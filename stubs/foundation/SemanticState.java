package foundation;

/** Stand-in: LazyColumn's LazyLayoutSemanticState under a made-up name (over its list state). */
public class SemanticState implements lists.SemanticsState {
    public final ListState state;

    public SemanticState(ListState state) {
        this.state = state;
    }
}
