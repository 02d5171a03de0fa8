package runtime;

/** Stand-in: androidx.compose.runtime.State under a made-up name (a derived state's type). */
public interface StateValue extends P.Q0_2 {
}
