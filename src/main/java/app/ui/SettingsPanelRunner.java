/*
 * Calls VoiceScreenKt.renderColorDot with the stored colour, modifier and flags; the second
 * argument must be an Integer, though its value is ignored.
 */
package app.ui;

import kotlin.Unit;


public final class SettingsPanelRunner implements V1.e_2 {

    public final long color;
    public final b0.p_2 modifier;
    public final int changed;

    public SettingsPanelRunner(long color, b0.p_2 modifier, int changed) {
        this.color = color;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object j(Object composer2, Object vectorConverter) {
        P.o_2 composer = (P.o_2) composer2;
        ((Integer) vectorConverter).getClass();
        // Bit 0 is forced on before P.b_2.w: 4 becomes 5.
        int coalition = P.b_2.w(changed | 1);
        VoiceScreenKt.renderColorDot(color, (ui.UiModifier) modifier, composer, coalition);
        return Unit.INSTANCE;
    }
}
