package w0;

/**
 * Stand-in: the shrunk name of androidx.compose.ui.layout.MeasurePolicy. The stand-in does not
 * measure, so a policy is only what a layout node keeps.
 */
public interface I_2 {
}
