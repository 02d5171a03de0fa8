/*
 * Checks TabRoutes' loading, moving and hiding against the tabs key of prefs ui. Two plugins are
 * installed through MainScreenHost.plugin, and the PluginStore is built after them so that it sees
 * both.
 */
package app.ui;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.SharedPreferences;

import app.plugins.PluginStore;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The tab bar's routes as prefs "ui" keep them (TabRoutes), which the bar and the editor read. */
@RunWith(RobolectricTestRunner.class)
public class TabRoutesTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final SharedPreferences ui = context.getSharedPreferences("ui", 0);
    private PluginStore store;

    @Before
    public void plugins() throws Exception {
        MainScreenHost.plugin(context, "nicalories.food", "Food", "Еда");
        MainScreenHost.plugin(context, "demo.sport", "Sport", "Спорт");
        store = new PluginStore(context);
    }

    @Test
    public void storedTabsAreCleanedOnLoad() {
        // nothing stored: the defaults, less the plugins that are not installed
        assertEquals(Arrays.asList("plugin:nicalories.food", "plugins"), TabRoutes.loadTabs(context, store));
        // an old bare name, blanks, a duplicate and a plugin gone; "plugins" is always there
        ui.edit().putString("tabs", "plugin:demo.sport,,food,plugin:demo.sport,plugin:gone").apply();
        // Of the five stored entries only the first plugin:demo.sport is kept as stored. The
        // installed food plugin follows, and plugins ends the list.
        assertEquals(Arrays.asList("plugin:demo.sport", "plugin:nicalories.food", "plugins"), TabRoutes.loadTabs(context, store));
    }

    @Test
    public void movingAndHidingKeepTheBarWhole() {
        ui.edit().putString("tabs", "plugin:nicalories.food,plugin:demo.sport,plugins").apply();
        // The first route cannot move up, so nothing changes.
        TabRoutes.movePlugin(context, store, "plugin:nicalories.food", -1);
        // plugins is already last and cannot move down.
        TabRoutes.movePlugin(context, store, "plugins", 1);
        // Hiding plugins is refused, so the stored string stays as it was written.
        TabRoutes.setTabVisible(context, store, "plugins", false);
        assertEquals("plugin:nicalories.food,plugin:demo.sport,plugins", ui.getString("tabs", null));
        TabRoutes.setTabVisible(context, store, "plugin:nicalories.food", false);
        // Hiding and then showing the food route moves it from first place to just before plugins.
        TabRoutes.setTabVisible(context, store, "plugin:nicalories.food", true);
        // a route shown again goes just before "plugins"
        assertEquals("plugin:demo.sport,plugin:nicalories.food,plugins", ui.getString("tabs", null));
    }
}
