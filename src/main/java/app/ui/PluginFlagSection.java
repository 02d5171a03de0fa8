/*
 * Draws UiComponents.ValueSlider with the captured float, modifier and $flags, using the P.o_2
 * passed to j.
 */
package app.ui;

import kotlin.Unit;


public final class PluginFlagSection implements V1.e_2 {
    public final float $cornerRadius;
    public final int $flags;
    public final b0.p_2 $modifier;

    public PluginFlagSection(float f, b0.p_2 modifier, int i, int i2) {
        this.$cornerRadius = f;
        this.$modifier = modifier;
        this.$flags = i;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        P.o_2 composer = (P.o_2) obj;
        // The flag input is the constant 1 | 48, which is 49, and does not depend on any field.
        int updateChangedFlags = P.b_2.w(1 | 48);
        b0.p_2 modifier = this.$modifier;
        UiComponents.ValueSlider(this.$cornerRadius, modifier, this.$flags, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
