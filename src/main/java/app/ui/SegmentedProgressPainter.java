/*
 * Paints a row of equal-width dots onto a Canvas draw scope from the captured progress and colors.
 * It reads the packed canvas size afresh for width and height on each call.
 */
package app.ui;

import drawing.DrawScope;
import functions.ActionSink;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;
import kotlin.ranges.RangesKt;

/** Draws 24 dots across the canvas, filled according to the progress value. */
public final class SegmentedProgressPainter implements ActionSink {
    public final PluginColors $colors;
    public final float $progress;

    public SegmentedProgressPainter(float f, PluginColors pluginColors) {
        this.$progress = f;
        this.$colors = pluginColors;
    }

    @Override
    public final Object invoke(Object obj) {
        DrawScope Canvas = (DrawScope) obj;
        Intrinsics.checkNotNullParameter(Canvas, "$this$Canvas");
        // The width is the float in the high 32 bits of the packed size, and the height is the
        // float in the low 32 bits.
        float width = Float.intBitsToFloat((int) (Canvas.c() >> 32));
        float count = 24;
        float segmentWidth = width / count;
        float progress = this.$progress;
        // Progress 0.5 times 24 gives 12 lit dots; negative values clamp to 0 lit.
        int litCount = MathKt.roundToInt(RangesKt.coerceIn(progress, 0.0F, 1.0F) * count);
        boolean overflow = progress > 1.0F;
        for (int s = 0; s < 24; s++) {
            PluginColors colors = this.$colors;
            // Above 1.0 all 24 dots are lit, and dot 23, the last, turns red instead of dim.
            long color = s >= litCount ? colors.ghost : overflow && s == 23 ? colors.red : colors.dim;
            float radius = Math.min(segmentWidth, Float.intBitsToFloat((int) (Canvas.c() & 0xffffffffL))) * 0.4F;
            float half = 2;
            // The radius is 0.4 of the smaller of segment width and height; a width of 240 gives
            // segments 10 wide, and dot 3 is centered at x 35.
            float centerY = Float.intBitsToFloat((int) (Canvas.c() & 0xffffffffL)) / half;
            // Center packed as two float bit patterns: x in the high 32 bits, y in the low 32 bits.
            DrawScope.l(Canvas, color, radius,
                    (long) Float.floatToRawIntBits(segmentWidth / half + s * segmentWidth) << 32 | Float.floatToRawIntBits(centerY) & 0xffffffffL,
                    120);
        }
        return Unit.INSTANCE;
    }
}
