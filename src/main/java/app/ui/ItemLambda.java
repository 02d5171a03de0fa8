/*
 * Defers a call to PluginWidgetUtils.ActionButton with the captured click callback, modifier, size
 * and secondary callback, using the composer taken from j's first argument.
 */
package app.ui;

import app.plugin.ui.PluginWidgetUtils;
import kotlin.Unit;

public final class ItemLambda implements V1.e_2 {
    public final V1.a_2 onClick;
    public final b0.p_2 modifier;
    public final float size;
    public final V1.a_2 onSecondaryClick;

    public ItemLambda(V1.a_2 onClick, b0.p_2 modifier, float size, V1.a_2 onSecondaryClick, int flags) {
        this.onClick = onClick;
        this.modifier = modifier;
        this.size = size;
        this.onSecondaryClick = onSecondaryClick;
    }

    @Override
    public final Object j(Object o, Object o1) {
        P.o_2 composer = (P.o_2) o;
        // The flag argument is the fixed P.b_2.w(1) on every invocation.
        int updatedFlags = P.b_2.w(1);
        float size = this.size;
        V1.a_2 onSecondaryClick = this.onSecondaryClick;
        PluginWidgetUtils.ActionButton(onClick, modifier, size, onSecondaryClick, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
