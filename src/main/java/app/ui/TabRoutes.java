/*
 * Keeps the ordered tab list, stored as a comma-separated string under "tabs" in the private "ui"
 * preferences. A route is either "plugins" or "plugin:" followed by a plugin id. loadTabs rebuilds
 * the visible list: it maps short legacy names to routes, drops routes whose plugin is not
 * installed, removes duplicates and makes sure "plugins" is present. movePlugin and setTabVisible
 * start from that cleaned list and write it back, so stale entries disappear on any edit.
 */
package app.ui;

import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.plugins.PluginStore;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public abstract class TabRoutes {
    /**
     * Default order used when nothing has been saved: three plugin routes followed by "plugins".
     */
    public static final List routes;
    /**
     * Short names from older saved strings mapped to plugin ids. loadTabs turns, for example,
     * "food" into a full plugin route.
     */
    public static final Object pluginAliases;

    static {
        String strRouteForPlugin = routeForPlugin("nicalories.food");
        String strRouteForPlugin2 = routeForPlugin("nicalories.sport");
        routes = CollectionsKt.listOf(new String[]{strRouteForPlugin, strRouteForPlugin2, routeForPlugin("nicalories.tasks"), "plugins"});
        pluginAliases = MapsKt.mapOf(new Pair("food", "nicalories.food"), new Pair("sport", "nicalories.sport"), new Pair("weight", "nicalories.weight"));
    }

    /**
     * "plugins" has a fixed label, and a plugin route uses its manifest's tab text. A route whose
     * plugin cannot be found returns "?".
     */
    public static String routeTitle(PluginStore pluginStore, String str) {
        Intrinsics.checkNotNullParameter(str, "route");
        if (str.equals("plugins")) {
            return "Плагины";
        }
        String strPluginIdFromRoute = pluginIdFromRoute(str);
        PluginInfo pluginInfoFindById = strPluginIdFromRoute != null ? pluginStore.findById(strPluginIdFromRoute) : null;
        PluginManifest pluginManifest = pluginInfoFindById != null ? pluginInfoFindById.manifest : null;
        if (pluginManifest != null) {
            return pluginManifest.tab;
        }
        return "?";
    }

    /**
     * Moves a route by the signed offset i; i = -1 swaps it with its left neighbour. An absent
     * route, or a target index outside the list, leaves everything unchanged.
     */
    public static void movePlugin(Context context, PluginStore pluginStore, String str, int i) {
        Intrinsics.checkNotNullParameter(context, "context");
        ArrayList tabs = (ArrayList) CollectionsKt.toMutableList(loadTabs(context, pluginStore));
        int iIndexOf = tabs.indexOf(str);
        int i2 = iIndexOf + i;
        if (iIndexOf < 0 || i2 < 0 || i2 >= tabs.size()) {
            return;
        }
        // Remove, then insert at the target index. In [a,b,c], moving a by +1 gives [b,c] and then
        // [b,a,c].
        tabs.add(i2, tabs.remove(iIndexOf));
        // These joinToString arguments give a plain comma join with no prefix, suffix or limit,
        // matching the split in loadTabs.
        context.getSharedPreferences("ui", Context.MODE_PRIVATE).edit().putString("tabs", CollectionsKt.joinToString(tabs, ",", "", "", -1, "...", null)).apply();
    }

    /**
     * Returns the id after "plugin:", e.g. "plugin:x.y" gives "x.y", and null for any other route.
     */
    public static String pluginIdFromRoute(String str) {
        Intrinsics.checkNotNullParameter(str, "route");
        String str2 = StringsKt.startsWith(str, "plugin:", false) ? str : null;
        if (str2 != null) {
            return StringsKt.removePrefix(str2, "plugin:");
        }
        return null;
    }

    public static String routeForPlugin(String str) {
        Intrinsics.checkNotNullParameter(str, "id");
        return "plugin:".concat(str);
    }

    public static List loadTabs(Context context, PluginStore pluginStore) {
        List<String> strList;
        Intrinsics.checkNotNullParameter(context, "context");
        String string = context.getSharedPreferences("ui", Context.MODE_PRIVATE).getString("tabs", null);
        if (string != null) {
            // Blank parts are skipped, so a trailing comma or an empty stored string adds no
            // entries.
            Iterable parts = StringsKt.split(string, new char[]{','}, false, 0);
            ArrayList arrayList = new ArrayList();
            for (Object obj : parts) {
                if (!StringsKt.isBlank((String) obj)) {
                    arrayList.add(obj);
                }
            }
            ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
            for (String str : (ArrayList<String>) arrayList) {
                // Legacy short names become full plugin routes; any other entry passes through
                // unchanged.
                String route = (String) ((Map) pluginAliases).get(str);
                if (route != null) {
                    String strRouteForPlugin = routeForPlugin(route);
                    if (strRouteForPlugin != null) {
                        str = strRouteForPlugin;
                    }
                }
                arrayList2.add(str);
            }
            strList = arrayList2;
        } else {
            strList = routes;
        }
        ArrayList arrayListListAllPlugins = pluginStore.listAllPlugins();
        ArrayList arrayList3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayListListAllPlugins, 10));
        Iterator it = arrayListListAllPlugins.iterator();
        while (it.hasNext()) {
            arrayList3.add(((PluginInfo) it.next()).manifest.id);
        }
        // Ids of all installed plugins, used to filter the routes below.
        Set installedIds = CollectionsKt.toSet(arrayList3);
        ArrayList arrayList4 = new ArrayList();
        for (Object obj2 : strList) {
            String str2 = (String) obj2;
            if (Intrinsics.areEqual(str2, "plugins")) {
                arrayList4.add(obj2);
            } else {
                String strPluginIdFromRoute = pluginIdFromRoute(str2);
                // Drops routes for plugins that are not installed, and any entry that is neither
                // "plugins" nor a plugin route.
                if (strPluginIdFromRoute != null && installedIds.contains(strPluginIdFromRoute)) {
                    arrayList4.add(obj2);
                }
            }
        }
        // LinkedHashSet removes duplicates while keeping the first occurrence's position.
        List uniqueTabs = CollectionsKt.toList(new LinkedHashSet(arrayList4));
        // Guarantees "plugins" is always in the result, appending it at the end when missing.
        return uniqueTabs.contains("plugins") ? uniqueTabs : (ArrayList) CollectionsKt.plus(uniqueTabs, "plugins");
    }

    /**
     * Shows or hides a route; "plugins" itself can never be hidden.
     */
    public static void setTabVisible(Context context, PluginStore pluginStore, String str, boolean z) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(str, "route");
        if (str.equals("plugins")) {
            return;
        }
        ArrayList tabs = (ArrayList) CollectionsKt.toMutableList(loadTabs(context, pluginStore));
        if (!z) {
            tabs.remove(str);
        } else if (!tabs.contains(str)) {
            // A newly shown tab goes just before "plugins", or at the end if "plugins" is absent.
            int iIndexOf = tabs.indexOf("plugins");
            Integer index = iIndexOf;
            if (iIndexOf < 0) {
                index = null;
            }
            tabs.add(index != null ? index.intValue() : tabs.size(), str);
        }
        context.getSharedPreferences("ui", Context.MODE_PRIVATE).edit().putString("tabs", CollectionsKt.joinToString(tabs, ",", "", "", -1, "...", null)).apply();
    }
}
