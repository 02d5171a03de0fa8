package app.runtime;

/**
 * Stand-in: kotlinx.coroutines.CoroutineScope under a made-up name (l2.d_2 carries the plain scope;
 * rememberCoroutineScope's scope, P.b_2.RememberedScope, implements it too).
 */
public interface CoroutineScope extends g2.w_2 {
}
