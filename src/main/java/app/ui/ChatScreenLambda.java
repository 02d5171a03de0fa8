/*
 * Stores the inputs for one editor call, and when j runs it passes all six of them with the
 * composer to PluginWidgetUtils.NutrientEditor, along with the fixed flag value 196609 wrapped by
 * P.b_2.w.
 */
package app.ui;

import app.plugin.ui.PluginWidgetUtils;
import kotlin.Unit;

public final class ChatScreenLambda implements V1.e_2 {
    public final V1.e_2 onSend;
    public final V1.a_2 onBack;
    public final boolean enabled;
    public final V1.a_2 onStart;
    public final V1.a_2 onStop;
    public final b0.p_2 styleHolder;

    public ChatScreenLambda(boolean enabled, V1.e_2 onSend, V1.a_2 onBack, b0.p_2 styleHolder, V1.a_2 onStart, V1.a_2 onStop, int flags) {
        this.enabled = enabled;
        this.onSend = onSend;
        this.onBack = onBack;
        this.styleHolder = styleHolder;
        this.onStart = onStart;
        this.onStop = onStop;
    }

    @Override
    public final Object j(Object obj, Object changed) {
        P.o_2 composer = (P.o_2) obj;
        ((Number) changed).intValue();
        // The fields go out in the order the constructor received them, which must match
        // NutrientEditor's parameter order.
        PluginWidgetUtils.NutrientEditor(this.enabled, this.onSend, this.onBack, this.styleHolder, this.onStart, this.onStop, composer, P.b_2.w(196609));
        return Unit.INSTANCE;
    }
}
