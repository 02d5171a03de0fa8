/*
 * Captures a plugin's info, an enabled flag, three actions and a defaults value, and passes them
 * all to ListsKt.Content each time j is called with a composer.
 */
package app.ui;

import app.common.ListsKt;
import kotlin.Unit;

public final class ContentLambda implements V1.e_2 {
    public final PluginInfo pluginInfo;
    public final boolean enabled;
    public final V1.a_2 firstAction;
    public final V1.a_2 secondAction;
    public final V1.a_2 thirdAction;
    /**
     * Passed unchanged as the last argument of Content.
     */
    public final int defaults;

    public ContentLambda(PluginInfo pluginInfo, boolean enabled, V1.a_2 firstAction, V1.a_2 secondAction, V1.a_2 thirdAction, int changed, int defaults) {
        this.pluginInfo = pluginInfo;
        this.enabled = enabled;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.thirdAction = thirdAction;
        this.defaults = defaults;
    }

    /**
     * The changed bits given to Content come from P.b_2.w(1), not from obj2, which only has to be
     * an Integer for the cast.
     */
    @Override
    public final Object j(Object obj, Object obj2) {
        P.o_2 composer = (P.o_2) obj;
        ((Integer) obj2).intValue();
        int updatedChanged = P.b_2.w(1);
        ListsKt.Content(this.pluginInfo, this.enabled, this.firstAction, this.secondAction, this.thirdAction, composer, updatedChanged, this.defaults);
        return Unit.INSTANCE;
    }
}
