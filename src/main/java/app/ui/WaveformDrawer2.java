/*
 * Draws a grid of columns by rows dots centered in the canvas, with each column lit from its
 * middle row outward according to that column's entry in amplitudes.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;


public final class WaveformDrawer2 implements functions.ActionSink {
    public final float[] amplitudes;
    public final PluginColors palette;
    public final P.c0_2 canvasState;
    public final int columns;
    public final int rows;

    public WaveformDrawer2(int columns, int rows, float[] amplitudes, PluginColors colors, P.c0_2 floatState) {
        this.columns = columns;
        this.rows = rows;
        this.amplitudes = amplitudes;
        this.palette = colors;
        this.canvasState = floatState;
    }

    @Override
    public Object l(Object canvas) {
        k0.d_2 drawScope = (k0.d_2) canvas;
        Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
        this.canvasState.g();
        float dotSize = drawScope.J(6);
        float columnGap = drawScope.J(5);
        float rowGap = drawScope.J(4);
        int columns = this.columns;
        int rows = this.rows;
        float lastRow = rows - 1;
        // width and height here are the left and top margins, half the space left over after the
        // grid's extent. Example: if dotSize is 6 and columnGap 5, ten columns span 60 + 45 = 105,
        // so a canvas 200 wide leaves a margin of 47.5.
        float width = (Float.intBitsToFloat((int) (drawScope.c() >> 32)) - ((columns - 1) * columnGap + columns * dotSize)) / 2.0f;
        float height = (Float.intBitsToFloat((int) (drawScope.c() & 4294967295L)) - (lastRow * rowGap + rows * dotSize)) / 2.0f;
        for (int col = 0; col < columns; col++) {
            // amplitudes must hold at least columns entries, or this throws
            // ArrayIndexOutOfBoundsException.
            float amplitude = this.amplitudes[col];
            for (int row = 0; row < rows; row++) {
                float rowPos = row;
                // Brightness drops by 2 per row away from the middle row. Example: with 5 rows
                // (middle 2) and amplitude 2, row 2 gives (1 - 0) * 2 = 2, clamped to 1, and row 1
                // gives (1 - 1) * 2 = 0. The clamped value is then mapped into 0.12 to 1.0.
                long color = i0.p_2.b(RangesKt.coerceIn((amplitude / 2.0f - Math.abs(rowPos - (lastRow / 2.0f))) * 2.0f, 0.0f, 1.0f) * 0.88f + 0.12f, this.palette.foreground);
                float radius = dotSize / 2.0f;
                // x in the high 32 bits, y in the low 32 bits
                long center = ((long) Float.floatToRawIntBits((dotSize + columnGap) * col + width + radius) << 32) | (((long) Float.floatToRawIntBits((dotSize + rowGap) * rowPos + height + radius)) & 4294967295L);
                k0.d_2.l(drawScope, color, radius, center, 120);
            }
        }
        return Unit.INSTANCE;
    }
}
