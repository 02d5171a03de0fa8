package layout;

/**
 * Stand-in: androidx.compose.ui / foundation.layout's ColumnMeasurePolicy under the made-up name layout.ColumnPolicy: an
 * interface below w0.I_2 (MeasurePolicy) that the stand-in's policies implement.
 */
public interface ColumnPolicy extends w0.I_2 {
}
