/*
 * Forwards enabled and config, cast to ui.UiModifier, to VoiceScreenKt.renderWaveform, with the
 * value of P.b_2.w(55) as the last argument. The second argument only has to be a non-null
 * Integer.
 */
package app.ui;

import kotlin.Unit;


public final class ToggleContent implements V1.e_2 {
    public final boolean enabled;
    public final b0.p_2 config;

    public ToggleContent(boolean z, b0.p_2 modifier, int i) {
        this.enabled = z;
        this.config = modifier;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        P.o_2 composer = (P.o_2) obj;
        ((Integer) obj2).getClass();
        int changed = P.b_2.w(55);
        VoiceScreenKt.renderWaveform(this.enabled, (ui.UiModifier) this.config, composer, changed);
        return Unit.INSTANCE;
    }
}
