package y;

/**
 * Stand-in: the shrunk name of androidx.compose.foundation.layout.RowMeasurePolicy: the Row's
 * arrangement and vertical alignment; the stand-in does not measure. layout.RowMeasure and
 * layout.RowPolicy are its made-up names (interfaces it implements).
 */
public class N_2 implements w0.I_2, layout.RowMeasure, layout.RowPolicy {
    public final b_2 arrangement;
    public final b0.g_2 alignment;

    public N_2(b_2 arrangement, b0.g_2 alignment) {
        this.arrangement = arrangement;
        this.alignment = alignment;
    }
}
