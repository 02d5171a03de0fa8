package runtime;

/** Stand-in: androidx.compose.runtime.MutableState under a made-up name, below P.Y_2; P.g0_2 (mutableStateOf's object) implements it. */
public interface StateCell extends P.Y_2 {
}
