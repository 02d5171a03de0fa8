package b0;

/** Stand-in: the shrunk name of androidx.compose.ui.Alignment.Vertical. */
public interface g_2 {
}
