package H;

/**
 * Stand-in: the shrunk name of androidx.compose.runtime.saveable.Saver, the type of a state's saver
 * (the code only passes savers along; rememberSaveable here keeps values in the composition).
 */
public interface s_2 {
}
