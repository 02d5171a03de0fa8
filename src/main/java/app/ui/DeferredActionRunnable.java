/*
 * Runs one settings action for a single plugin id, chosen by kind. Kinds 0 and 1 call
 * TabRoutes.movePlugin with -1 and +1, kind 2 hides the plugin's tab and every other value shows
 * it. Every branch then calls SettingsScreen.incrementAndRun with the onFinished action and
 * recomposeKey, after the store change.
 */
package app.ui;

import android.content.Context;

import app.plugins.PluginStore;

import java.util.List;

import kotlin.Unit;

public final class DeferredActionRunnable implements V1.a_2 {
    public final Context $ctx;
    public final String $id;
    public final V1.a_2 $onFinished;
    public final P.d0_2 $recomposeKey;
    public final PluginStore $repository;
    public final int kind;

    public DeferredActionRunnable(Context context, PluginStore pluginStore, String str, V1.a_2 action, P.d0_2 recomposeKey, int i) {
        this.kind = i;
        this.$ctx = context;
        this.$repository = pluginStore;
        this.$id = str;
        this.$onFinished = action;
        this.$recomposeKey = recomposeKey;
    }

    @Override
    public final Object a() {
        P.d0_2 recomposeKey = this.$recomposeKey;
        V1.a_2 action = this.$onFinished;
        Context context = this.$ctx;
        String str = this.$id;
        PluginStore pluginStore = this.$repository;
        // Any kind other than 0, 1 or 2 falls to default and makes the tab visible, so an
        // unexpected value shows the tab instead of failing.
        switch (this.kind) {
            case 0: {
                List routes = TabRoutes.routes;
                TabRoutes.movePlugin(context, pluginStore, str, -1);
                // The same follow-up runs in all four branches, always after the PluginStore
                // update of that branch.
                SettingsScreen.incrementAndRun(action, recomposeKey);
                break;
            }
            case 1: {
                List routes = TabRoutes.routes;
                TabRoutes.movePlugin(context, pluginStore, str, 1);
                SettingsScreen.incrementAndRun(action, recomposeKey);
                break;
            }
            case 2: {
                List routes = TabRoutes.routes;
                TabRoutes.setTabVisible(context, pluginStore, str, false);
                SettingsScreen.incrementAndRun(action, recomposeKey);
                break;
            }
            default: {
                List routes = TabRoutes.routes;
                TabRoutes.setTabVisible(context, pluginStore, str, true);
                SettingsScreen.incrementAndRun(action, recomposeKey);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
