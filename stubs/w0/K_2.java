package w0;

import java.util.Map;

/**
 * Stand-in: the shrunk name of androidx.compose.ui.layout.MeasureScope: g is Dp.roundToPx, S is
 * layout(width, height, alignmentLines, placementBlock). The stand-in does not measure, so nothing
 * makes one.
 */
public interface K_2 extends V0.d_2 {
    /** Dp.roundToPx */
    default int g(float dp) {
        return Math.round(J(dp));
    }

    /** layout(width, height, alignmentLines, placementBlock) */
    Object S(int width, int height, Map alignmentLines, V1.c_2 placementBlock);
}
