/*
 * Draws a progress ring of 64 dots on a canvas: dots up to the clamped progress are enlarged and
 * recoloured, and progress above 1.0 recolours a second run of dots starting again from the first.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;
import kotlin.ranges.RangesKt;


public final class RingProgressDrawer implements V1.c_2 {
    public final float progress;
    public final long activeColor;
    public final long warningColor;
    public final long idleColor;

    public RingProgressDrawer(float f, long colors2, long colors3, long colors4) {
        this.progress = f;
        this.activeColor = colors2;
        this.warningColor = colors3;
        this.idleColor = colors4;
    }

    @Override
    public final Object l(Object p0) {
        k0.d_2 $receiver = (k0.d_2) p0;
        Intrinsics.checkNotNullParameter($receiver, "$this$Canvas");
        // Stroke and radius scale with the same size value: for 500 the stroke is 8 and the radius
        // 250 − 12 = 238.
        float strokeWidth = h0.e_2.c($receiver.c()) * 0.016F;
        float radius = h0.e_2.c($receiver.c()) / 2 - 1.5F * strokeWidth;
        float progress = this.progress;
        float coerceIn = RangesKt.coerceIn(progress, 0.0F, 1.0F);
        float segments = 64;
        // With progress 1.25, filled is 64 and overflow is round(0.25 × 64) = 16; with 0.5, filled
        // is 32 and overflow is 0.
        int filled = MathKt.roundToInt(coerceIn * segments);
        // progress beyond 1.0 is drawn as a second lap
        int overflow = MathKt.roundToInt(RangesKt.coerceIn(progress - 1.0F, 0.0F, 1.0F) * segments);
        for (int i = 0; i < 64; i++) {
            // Each step is 5.625 degrees, and dot 0 sits at −90 degrees.
            double angle = Math.toRadians(i * 360.0 / 64 + -90.0);
            float centerX = Float.intBitsToFloat((int) ($receiver.q() >> 32));
            float dotX = (float) Math.cos(angle) * radius + centerX;
            float centerY = Float.intBitsToFloat((int) ($receiver.q() & 0xffffffffL));
            float dotY = (float) Math.sin(angle) * radius + centerY;
            long dotCenter = (long) Float.floatToRawIntBits(dotX) << 32 | Float.floatToRawIntBits(dotY) & 0xffffffffL;
            // The overflow test comes first, so the first overflow dots take activeColor, the
            // remaining filled dots warningColor and the rest idleColor; filled dots get 1.15
            // times the stroke width.
            k0.d_2.l($receiver, i < overflow ? activeColor : i < filled ? warningColor : idleColor,
                    i < filled ? 1.15F * strokeWidth : strokeWidth, dotCenter, 120);
        }
        return Unit.INSTANCE;
    }
}
