package i0;

import java.util.List;

/**
 * Stand-in: the shrunk name of androidx.compose.ui.graphics.LinearGradient, a brush from colours
 * (i0.p_2 values) between two offsets (packed floats). Nothing is drawn with it here.
 */
public final class x_2 {
    public final List colors;
    public final long start;
    public final long end;

    public x_2(List colors, long start, long end) {
        this.colors = colors;
        this.start = start;
        this.end = end;
    }

    @Override
    public String toString() {
        // Only colours printed; Compose adds stops, points and tileMode.
        return "LinearGradient" + colors;
    }
}
