package runtime;

/** Stand-in: androidx.compose.runtime.MutableState under a made-up name, below P.Y_2; P.g0_2 implements it. */
public interface MutableValue extends P.Y_2 {
}
