package measure;

/**
 * Stand-in: androidx.compose.ui / foundation.layout's MeasurePolicy under the made-up name measure.LayoutPolicy: an
 * interface below w0.I_2 (MeasurePolicy) that the stand-in's policies implement.
 */
public interface LayoutPolicy extends w0.I_2 {
}
