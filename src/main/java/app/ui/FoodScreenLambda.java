/*
 * Defers a call to PluginWidgetUtils.ChatSheet: the constructor captures the click callback,
 * visibility, enabled flag and two integer masks, and j forwards them with the composer taken from
 * its first argument.
 */
package app.ui;

import app.plugin.ui.PluginWidgetUtils;
import kotlin.Unit;

public final class FoodScreenLambda implements V1.e_2 {
    public final V1.a_2 onClick;
    public final boolean visible;
    public final boolean enabled;
    public final int changed;
    public final int defaults;

    public FoodScreenLambda(V1.a_2 onClick, boolean visible, boolean enabled, int changed, int defaults) {
        this.onClick = onClick;
        this.visible = visible;
        this.enabled = enabled;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object j(Object o, Object o1) {
        P.o_2 composer = (P.o_2) o;
        // The lowest bit is forced on before P.b_2.w runs; for example a changed value of 4
        // becomes 5.
        int updatedFlags = P.b_2.w(changed | 1);
        boolean enabled = this.enabled;
        int defaults = this.defaults;
        PluginWidgetUtils.ChatSheet(onClick, visible, enabled, composer, updatedFlags, defaults);
        return Unit.INSTANCE;
    }
}
