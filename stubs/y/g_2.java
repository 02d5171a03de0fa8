package y;

/** Stand-in: the shrunk name of androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical. */
public interface g_2 extends b_2, j_2.Vertical {
}
