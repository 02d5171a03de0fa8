/*
 * Draws dots on a canvas in the chosen color: kind 0 lays three in a row, and any other kind
 * places one at each grid cell listed in VoiceScreenKt.barSpecs. The canvas size comes from c(),
 * whose high 32 bits are read as the width and low 32 bits as the height. Each center is packed
 * back the same way before the call to k0.d_2.l.
 */
package app.ui;

import java.util.List;
import kotlin.Pair;
import kotlin.Unit;

public final class WaveformDrawer implements functions.ActionSink {
    public final int kind;
    public final long color;

    public WaveformDrawer(int kind, long color) {
        this.kind = kind;
        this.color = color;
    }

    @Override
    public final Object l(Object obj) {
        switch (this.kind) {
            case 0:
                // Three dots in a row, each with a diameter equal to the canvas height.
                k0.d_2 Canvas = (k0.d_2) obj;
                for (int i = 0; i < 3; i++) {
                    float height = Float.intBitsToFloat((int) (Canvas.c() & 4294967295L));
                    float divisor = 2;
                    float halfHeight = Float.intBitsToFloat((int) (Canvas.c() & 4294967295L)) / divisor;
                    // Spreads the three centers evenly from height/2 to width minus height/2.
                    // Width 60 and height 20 give x values of 10, 30 and 50 with radius 10, so the
                    // dots touch.
                    float centerX = ((Float.intBitsToFloat((int) (Canvas.c() >> 32)) - Float.intBitsToFloat((int) (Canvas.c() & 4294967295L))) * i) / divisor + halfHeight;
                    float centerY = Float.intBitsToFloat((int) (Canvas.c() & 4294967295L)) / divisor;
                    // Packs x into the high half and y into the low half, and the mask keeps the
                    // sign bits of a negative y out of x.
                    long center = (((long) Float.floatToRawIntBits(centerX)) << 32) | (Float.floatToRawIntBits(centerY) & 4294967295L);
                    k0.d_2.l(Canvas, this.color, height / divisor, center, 120);
                }
                return Unit.INSTANCE;
            default:
                // Dots on a 10 x 13 grid at the positions listed in VoiceScreenKt.barSpecs.
                k0.d_2 Canvas2 = (k0.d_2) obj;
                float cellWidth = Float.intBitsToFloat((int) (Canvas2.c() >> 32)) / 10.0f;
                float cellHeight = Float.intBitsToFloat((int) (Canvas2.c() & 4294967295L)) / 13.0f;
                // The radius is 0.9 of the smaller cell side, so a 100 by 130 canvas gives 10 by
                // 10 cells and a radius of 9.
                float radius = Math.min(cellWidth, cellHeight) * 0.9f;
                for (Pair position : VoiceScreenKt.barSpecs) {
                    float column = ((Number) position.getFirst()).floatValue();
                    float row = ((Number) position.getSecond()).floatValue();
                    // Columns and rows are scaled by the cell size, so in that example the pair
                    // (3, 5) lands at (30, 50). Centers sit on grid lines, not in the middle of
                    // cells.
                    long center = (((long) Float.floatToRawIntBits(column * cellWidth)) << 32) | (Float.floatToRawIntBits(row * cellHeight) & 4294967295L);
                    k0.d_2.l(Canvas2, this.color, radius, center, 120);
                }
                return Unit.INSTANCE;
        }
    }
}
