/*
 * Composable lambda that forwards its captured values, together with the composer it is invoked
 * with, to PluginSupport.pluginScreen.
 */
package app.ui;

import kotlin.Unit;


public final class ScreenContentLambda2 implements V1.e_2 {
    public final AppPreferences owner;
    public final int index;
    public final String title;
    public final V1.c_2 onAction;
    public final PluginRequest viewModel;
    public final V1.a_2 onDismiss;
    public final app.plugins.PluginStore scrollState;

    public ScreenContentLambda2(AppPreferences appPreferences, app.plugins.PluginStore scrollState, int i, String str, V1.c_2 actionSink, PluginRequest pluginRequest, V1.a_2 action, int i6) {
        this.owner = appPreferences;
        this.scrollState = scrollState;
        this.index = i;
        this.title = str;
        this.onAction = actionSink;
        this.viewModel = pluginRequest;
        this.onDismiss = action;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        P.o_2 composer = (P.o_2) obj;
        ((Integer) obj2).getClass();
        int changed = P.b_2.w(1);
        // Values are passed in constructor order (owner, scrollState, index, title, onAction,
        // viewModel, onDismiss), followed by the composer and those flags.
        app.plugin.PluginSupport.pluginScreen(this.owner, this.scrollState, this.index, this.title, this.onAction, this.viewModel, this.onDismiss, composer, changed);
        return Unit.INSTANCE;
    }
}
