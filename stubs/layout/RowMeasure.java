package layout;

/**
 * Stand-in: androidx.compose.ui / foundation.layout's RowMeasurePolicy under the made-up name layout.RowMeasure: an
 * interface below w0.I_2 (MeasurePolicy) that the stand-in's policies implement.
 */
public interface RowMeasure extends w0.I_2 {
}
