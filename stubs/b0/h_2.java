package b0;

/** Stand-in: the shrunk name of androidx.compose.ui.Alignment (a two-way alignment). */
public interface h_2 {
}
