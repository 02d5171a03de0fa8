/*
 * Clears the captured pending state when the captured PluginInfo is null and otherwise leaves it
 * alone. j builds a copy through d, runs m and returns Unit.
 */
package app.ui;

import kotlin.Unit;


public final class PluginStateReset extends O1.j_2 implements V1.e_2 {
    public final P.Y_2 $pending$delegate;
    public final PluginInfo $plugin;

    public PluginStateReset(PluginInfo pluginInfo, P.Y_2 mutableState, M1.c_2 continuation) {
        super(2, continuation);
        this.$plugin = pluginInfo;
        this.$pending$delegate = mutableState;
    }

    @Override
    public final M1.c_2 d(M1.c_2 continuation, Object obj) {
        // The copy keeps the same PluginInfo and state holder, so a reset through the copy is seen
        // by every holder of that state.
        return new PluginStateReset(this.$plugin, this.$pending$delegate, continuation);
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        PluginStateReset pluginStateReset = (PluginStateReset) d((M1.c_2) obj2, obj);
        pluginStateReset.m(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object m(Object obj) {
        a.a_2.Q(obj);
        PluginInfo pluginInfo = this.$plugin;
        if (pluginInfo == null) {
            this.$pending$delegate.setValue(null);
        }
        return Unit.INSTANCE;
    }
}
