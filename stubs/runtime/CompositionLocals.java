package runtime;

/** Stand-in: androidx.compose.runtime.CompositionLocalMap under a made-up name; P.k0_2 implements it. */
public interface CompositionLocals {
}
