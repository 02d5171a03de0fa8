package w0;

/** Stand-in: the shrunk name of androidx.compose.ui.layout.LayoutCoordinates (M: localToRoot). */
public interface s_2 {
    /** localToRoot(relativeToLocal) */
    long M(long relativeToLocal);
}
