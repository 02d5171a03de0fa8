/*
 * Canvas draw callback that fills a circle at the canvas center, with radius half of h0.e_2.c of
 * the canvas size, in foreground when isPin and ghost otherwise. It then draws one dot per entry
 * of barVisible, whose packed offsets are fractions of the canvas width and height. Dots appear in
 * order as stripeBrush's current value grows: that value times the dot count says how many are
 * shown, and each dot's alpha and radius follow its share.
 */
package app.ui;

import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

public final class ProgressBarsDrawer implements functions.ActionSink {
    public final List $barVisible;
    public final boolean $isPin;
    public final r.d_2 $stripeBrush;
    public final PluginColors $theme;

    public ProgressBarsDrawer(boolean isPin, PluginColors pluginColors, r.d_2 stripeBrush, List barVisible) {
        this.$isPin = isPin;
        this.$theme = pluginColors;
        this.$stripeBrush = stripeBrush;
        this.$barVisible = barVisible;
    }

    @Override
    public final Object l(Object obj) {
        k0.d_2 drawScope = (k0.d_2) obj;
        Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
        k0.d_2.l(drawScope, this.$isPin ? this.$theme.foreground : this.$theme.ghost, h0.e_2.c(drawScope.c()) / 2, drawScope.q(), 120);
        // Dot radius is 4.5% of the same size measure used for the circle.
        float dotRadius = h0.e_2.c(drawScope.c()) * 0.045f;
        // With 10 dots and a value of 0.35, revealed is 3.5: dots 0 to 2 are full, dot 3 is half,
        // and the rest are skipped.
        float revealed = ((Number) this.$stripeBrush.d()).floatValue() * this.$barVisible.size();
        Iterator it = this.$barVisible.iterator();
        int i = 0;
        while (it.hasNext()) {
            long offset = ((h0.b_2) it.next()).a;
            int i2 = i + 1;
            if (i < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            long dotColor = i0.p_2.c;
            // Alpha is revealed minus the index, clamped to 0..1, so dot 3 in that example gets
            // 0.5 and later dots get 0 and are not drawn.
            float alpha = RangesKt.coerceIn(revealed - i, 0.0f, 1.0f);
            if (alpha > 0.0f) {
                if (this.$isPin) {
                    dotColor = this.$theme.background;
                }
                long color = i0.p_2.b(alpha, dotColor);
                // Offsets are fractions of the canvas size, packed as two floats in a long
                float dotX = Float.intBitsToFloat((int) (drawScope.c() >> 32)) * Float.intBitsToFloat((int) (offset >> 32));
                float dotY = Float.intBitsToFloat((int) (drawScope.c() & 4294967295L)) * Float.intBitsToFloat((int) (offset & 4294967295L));
                // The center is repacked the same way, with X in the high 32 bits and Y in the low
                // 32 bits.
                long center = (((long) Float.floatToRawIntBits(dotX)) << 32) | (Float.floatToRawIntBits(dotY) & 4294967295L);
                // Radius runs from 60% of dotRadius near alpha 0 to the full dotRadius at alpha 1;
                // alpha 0.5 gives 0.8 times dotRadius.
                k0.d_2.l(drawScope, color, ((alpha * 0.4f) + 0.6f) * dotRadius, center, 120);
            }
            i = i2;
        }
        return Unit.INSTANCE;
    }
}
