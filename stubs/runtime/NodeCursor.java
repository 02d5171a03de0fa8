package runtime;

/** Stand-in: androidx.compose.runtime.Applier under a made-up name (the member the code calls); P.c_2 extends it. */
public interface NodeCursor {
    /** up: the current node's parent becomes current. */
    void up();
}
