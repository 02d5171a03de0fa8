package P;

/**
 * Stand-in: the shrunk name of androidx.compose.runtime.MutableState; P.g0_2 and the number states
 * implement it. The made-up MutableState names sit above or below it, as their callers pass them.
 */
@SuppressWarnings("rawtypes")
public interface Y_2 extends Q0_2, androidx.compose.runtime.MutableState, runtime.MutableState {
}
