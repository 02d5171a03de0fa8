package compose;

/** Stand-in: androidx.compose.runtime.internal.ComposableLambda under a made-up name; X.d_2 implements it. */
public interface ComposableBody {
}
