/*
 * Wraps a click action, an enabled flag, a modifier and a content callback in a two-argument
 * callback. When it is invoked with a composer, it casts the stored values and forwards them to
 * VoiceScreenKt.renderVoiceScreen.
 */
package app.ui;

import kotlin.Unit;


public final class ScreenContentLambda implements V1.e_2 {
    public final V1.a_2 $onClick;
    public final b0.p_2 $modifier;
    public final boolean $enabled;
    public final V1.e_2 $content;

    public ScreenContentLambda(V1.a_2 onClick, boolean enabled, b0.p_2 modifier, V1.e_2 content, int changed) {
        this.$onClick = onClick;
        this.$enabled = enabled;
        this.$modifier = modifier;
        this.$content = content;
    }

    @Override
    public final Object j(Object composerObj, Object changedObj) {
        P.o_2 composer = (P.o_2) composerObj;
        ((Number) changedObj).intValue();
        // The incoming change flags are read and discarded; renderVoiceScreen gets a fixed value
        // derived from 3073 instead.
        int updatedChanged = P.b_2.w(3073);
        VoiceScreenKt.renderVoiceScreen((functions.Action) this.$onClick, this.$enabled, (ui.UiModifier) this.$modifier, (functions.Function2) this.$content, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
