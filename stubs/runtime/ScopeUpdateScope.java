package runtime;

/**
 * Stand-in: androidx.compose.runtime.ScopeUpdateScope (the recompose scope endRestartGroup returns)
 * under a made-up name. It keeps the restart lambda it is given (block, or onRecompose from
 * Kotlin); the stand-in recomposes the whole tree instead of calling it. P.q0_2 extends it.
 */
public class ScopeUpdateScope {
    public Object block;
    public Object onRecompose;
}
