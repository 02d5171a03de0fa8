/*
 * Redraws one indicator with the modifier and $$changed captured at construction, each time j is
 * called with a P.o_2 as its first argument. Both branches pass the result of P.b_2.w(7) as the
 * second int, whatever $$changed holds.
 */
package app.ui;

import kotlin.Unit;


/**
 * Variant 0 draws LoadingDots; any other value draws renderThinkingIndicator.
 */
public final class PluginActionSection implements V1.e_2 {
    public final int variant;
    public final int $$changed;
    public final b0.p_2 $modifier;

    /**
     * The last int selects the variant and the first is kept as $$changed.
     */
    public PluginActionSection(b0.p_2 modifier, int i, int i2, int i3) {
        this.variant = i3;
        this.$modifier = modifier;
        this.$$changed = i;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                P.o_2 composer = (P.o_2) obj;
                int updateChangedFlags = P.b_2.w(7);
                b0.p_2 modifier = this.$modifier;
                UiComponents.LoadingDots(this.$$changed, updateChangedFlags, composer, modifier);
                return Unit.INSTANCE;
            default:
                P.o_2 composer2 = (P.o_2) obj;
                int updateChangedFlags2 = P.b_2.w(7);
                b0.p_2 modifier2 = this.$modifier;
                VoiceScreenKt.renderThinkingIndicator(this.$$changed, updateChangedFlags2, composer2, (ui.UiModifier) modifier2);
                return Unit.INSTANCE;
        }
    }
}
