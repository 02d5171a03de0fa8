package common;

/** Stand-in: the made-up name of androidx.compose.ui.unit.LayoutDirection in the pager's measure code. */
public enum Direction {
    Ltr,
    Rtl
}
