package b0;

/** Stand-in: the shrunk name of androidx.compose.ui.Alignment.Horizontal. */
public interface f_2 {
}
