package s0;

/** Stand-in: the shrunk name of androidx.compose.ui.input.pointer.PointerEventPass. */
public enum k_2 {
    Initial,
    Main,
    Final
}
