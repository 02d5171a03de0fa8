package P;

/**
 * Stand-in: the shrunk name of androidx.compose.runtime.RecomposeScopeImpl as endRestartGroup
 * returns it; d is the restart lambda (updateScope's block). Kept, not called: the stand-in
 * recomposes the whole tree.
 */
public class q0_2 extends runtime.ScopeUpdateScope {
    public Object d;
}
