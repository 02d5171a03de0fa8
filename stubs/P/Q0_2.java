package P;

/** Stand-in: the shrunk name of androidx.compose.runtime.State. */
@SuppressWarnings("rawtypes")
public interface Q0_2 extends androidx.compose.runtime.State {
}
