package layout;

/**
 * Stand-in: androidx.compose.ui / foundation.layout's ColumnMeasurePolicy under the made-up name layout.ColumnMeasure: an
 * interface below w0.I_2 (MeasurePolicy) that the stand-in's policies implement.
 */
public interface ColumnMeasure extends w0.I_2 {
}
