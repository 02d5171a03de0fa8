package runtime;

/** Stand-in: androidx.compose.runtime.MutableState under a made-up name; P.g0_2 (mutableStateOf's object) implements it. */
@SuppressWarnings("rawtypes")
public interface MutableState extends androidx.compose.runtime.MutableState {
}
