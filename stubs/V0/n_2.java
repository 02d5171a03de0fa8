package V0;

/** Stand-in: the shrunk name of androidx.compose.ui.unit.LayoutDirection. */
public enum n_2 {
    Ltr,
    Rtl
}
