package y;

/**
 * Stand-in: the shrunk name of androidx.compose.foundation.layout.ColumnMeasurePolicy: the
 * Column's arrangement and horizontal alignment; the stand-in does not measure. layout.ColumnMeasure,
 * layout.ColumnPolicy and app.layout.ColumnPolicy are its made-up names (interfaces it implements).
 */
public class s_2 implements w0.I_2, layout.ColumnMeasure, layout.ColumnPolicy, app.layout.ColumnPolicy {
    public final j_2.Vertical arrangement;
    public final b0.f_2 alignment;

    public s_2(j_2.Vertical arrangement, b0.f_2 alignment) {
        this.arrangement = arrangement;
        this.alignment = alignment;
    }
}
