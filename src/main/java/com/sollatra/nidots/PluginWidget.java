/*
 * Draws home-screen widgets and 1x1 tiles for plugins from the state each plugin saved, and
 * handles taps on a widget's list rows. updateWidget is the single drawing path: it resolves the
 * plugin bound to the widget id, loads its ScreenState through PluginSupport, then fills either
 * the tile layout or the full layout with a title, a value, up to two buttons and a list backed by
 * PluginWidgetService. Row taps return as the PLUGIN_WIDGET_ITEM broadcast into onReceive, which
 * edits the "state_" and "pending_" preference entries and redraws, or starts MainActivity.
 */
package com.sollatra.nidots;

import app.plugin.PluginSupport;
import app.plugins.PluginStore;

import app.ui.ActionButton;
import app.ui.ChatItem;
import app.ui.DotMatrixRenderer;
import app.ui.PluginInfo;
import app.ui.PluginWidgetTile;
import app.ui.ScreenState;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.appwidget.AppWidgetProviderInfo;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.RemoteViews;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import kotlin.collections.CollectionsKt;

/**
 * Home-screen widget that shows one plugin. Which plugin this instance shows is
 * chosen in PluginWidgetConfigActivity; the id is stored per widget.
 *
 * Tapping an instant item toggles it in the stored widget state and queues its
 * action in the pending list (the newest 50 are kept); any other item opens the
 * plugin in MainActivity with the item's action.
 */
public class PluginWidget extends AppWidgetProvider {
    public static final int NONE;

    static {
        NONE = 0;
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        // Each id is drawn on its own, because widgets and tiles can show different plugins with
        // different layouts.
        for (int id : appWidgetIds) updateWidget(context, appWidgetManager, id);
    }

    @Override
    public void onAppWidgetOptionsChanged(Context context, AppWidgetManager appWidgetManager,
                                          int appWidgetId, Bundle newOptions) {
        updateWidget(context, appWidgetManager, appWidgetId);
    }

    @Override
    public void onDeleted(Context context, int[] appWidgetIds) {
        android.content.SharedPreferences prefs = context.getSharedPreferences(
                "plugin_widgets", Context.MODE_PRIVATE);
        android.content.SharedPreferences.Editor ed = prefs.edit();
        // Only the "widget_<id>" binding is removed. The plugin's "state_" and "pending_" entries
        // are keyed by plugin id, can serve other widgets, and stay.
        for (int id : appWidgetIds) ed.remove("widget_" + id);
        ed.apply();
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            if (!"com.sollatra.nidots.PLUGIN_WIDGET_ITEM".equals(intent.getAction())) {
                super.onReceive(context, intent);
                return;
            }
            final String pid = intent.getStringExtra("plugin");
            if (pid == null) return;
            // index defaults to -1 when the fill-in extra is missing. getOrNull then returns null,
            // as for any index past the end, and the tap is ignored.
            final int index = intent.getIntExtra("index", -1);
            ScreenState stateData = PluginSupport.loadWidgetState(context, pid);
            if (stateData == null) return;
            ChatItem item = (ChatItem) CollectionsKt.getOrNull(stateData.items, index);
            if (item == null) return;
            // The instant flag comes from the parsed ScreenState, but the toggle edits the raw
            // JSON under "state_<pid>" at the same index, so both must list items in the same
            // order.
            if (item.instant) {
                // Instant item: toggle it here and queue its action for the plugin.
                android.content.SharedPreferences prefs = context.getSharedPreferences(
                        "plugin_widgets", Context.MODE_PRIVATE);
                String raw = prefs.getString("state_" + pid, null);
                // With no raw state saved, the tap is dropped.
                if (raw == null) return;
                JSONObject st = new JSONObject(raw);
                JSONObject obj = (JSONObject) CollectionsKt.getOrNull(PluginSupport.readItems(st), index);
                if (obj == null) return;
                // optBoolean gives false for a missing "done", so the first tap sets it to true.
                obj.put("done", !obj.optBoolean("done"));
                // Each queued entry records the item's action (the empty string when absent, via
                // optString) and the tap time in milliseconds.
                JSONArray pendingArr = new JSONArray(prefs.getString("pending_" + pid, "[]"));
                pendingArr.put(new JSONObject().put("action", obj.optString("action"))
                        .put("t", System.currentTimeMillis()));
                // Keep only the newest 50 pending actions
                JSONArray trimmed = new JSONArray();
                // For example, 53 entries after the append give start 3, so entries 3 to 52 are
                // kept and the three oldest dropped. With 50 or fewer entries, start is 0 and
                // nothing is dropped.
                int start = Math.max(0, pendingArr.length() - 50);
                for (int i = start; i < pendingArr.length(); i++) trimmed.put(pendingArr.get(i));
                // Both keys go into one editor and one apply, so the toggled state and the queued
                // action are stored together.
                prefs.edit()
                        .putString("state_" + pid, st.toString())
                        .putString("pending_" + pid, trimmed.toString())
                        .apply();
                // All widgets and tiles are redrawn, since several may show this plugin.
                updateAll(context);
            } else {
                // Anything else: open the plugin with the item's action.
                context.startActivity(new Intent(context, MainActivity.class)
                        .putExtra("plugin", pid)
                        .putExtra("plugin_action", item.action)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            }
        } catch (JSONException e) {
            // JSON errors propagate unchecked
            throw sneakyThrow(e);
        }
    }

    /** Redraws every placed plugin widget and tile from the state their plugins saved. */
    public static void updateAll(Context context) {
        AppWidgetManager manager = AppWidgetManager.getInstance(context);
        // getAppWidgetIds returns the ids of one provider only, so tile ids are collected
        // separately, then drawn by the same updateWidget.
        for (Class<?> provider : new Class<?>[]{PluginWidget.class, PluginTileWidget.class}) {
            for (int id : manager.getAppWidgetIds(new ComponentName(context, provider))) {
                updateWidget(context, manager, id);
            }
        }
    }

    /** A tile is a widget placed from the 1x1 provider, PluginTileWidget. */
    public static boolean isTileWidget(AppWidgetManager manager, int appWidgetId) {
        AppWidgetProviderInfo info = manager.getAppWidgetInfo(appWidgetId);
        // Null info, for an id the manager no longer knows, counts as a full widget.
        return info != null && PluginTileWidget.class.getName().equals(info.provider.getClassName());
    }

    /**
     * Draws one widget or tile: the plugin bound to it (or, like PluginWidgetFactory, the first
     * installed plugin when none is bound) and the state that plugin saved with widget.update.
     */
    public static void updateWidget(Context context, AppWidgetManager manager, int appWidgetId) {
        PluginStore store = new PluginStore(context);
        String pluginId = PluginSupport.widgetPluginId(context, appWidgetId);
        // With no plugins installed, pluginId stays null. The widget then gets an empty title, no
        // tap targets and the no-data view.
        if (pluginId == null) {
            ArrayList all = store.listAllPlugins();
            pluginId = all.isEmpty() ? null : ((PluginInfo) all.get(0)).manifest.id;
        }
        PluginInfo plugin = pluginId != null ? store.findById(pluginId) : null;
        ScreenState state = pluginId != null ? PluginSupport.loadWidgetState(context, pluginId) : null;
        // Tiles return here; the buttons, list and empty view below belong only to the full
        // layout.
        if (isTileWidget(manager, appWidgetId)) {
            manager.updateAppWidget(appWidgetId, tileViews(context, appWidgetId, pluginId, plugin, state));
            return;
        }
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_plugin);
        // The title falls back in order: the non-empty title from the state, then the manifest's
        // widget name, then the manifest name, and the empty string when the plugin is not found.
        String title = state != null && !state.title.isEmpty() ? state.title
                : plugin == null ? "" : plugin.manifest.widget != null ? plugin.manifest.widget.name : plugin.manifest.name;
        setText(views, R.id.widget_plugin_title, title);
        setText(views, R.id.widget_plugin_badge, state != null ? state.badge : "");
        setText(views, R.id.widget_plugin_unit, state != null ? state.unit : "");
        setText(views, R.id.widget_plugin_caption, state != null ? state.caption : "");
        String value = state != null ? state.value : "";
        // The value view collapses when empty. Otherwise the value is drawn as a dot-matrix
        // bitmap, and its text is kept as the content description for screen readers.
        views.setViewVisibility(R.id.widget_plugin_value, value.isEmpty() ? View.GONE : View.VISIBLE);
        if (!value.isEmpty()) {
            views.setImageViewBitmap(R.id.widget_plugin_value, DotMatrixRenderer.renderText(value, 6, true));
            views.setContentDescription(R.id.widget_plugin_value, value);
        }
        List buttons = state != null ? state.buttons : Collections.emptyList();
        int[] buttonIds = {R.id.widget_plugin_button1, R.id.widget_plugin_button2};
        // At most two buttons are shown; extra buttons in the state are ignored and missing ones
        // are hidden.
        for (int i = 0; i < buttonIds.length; i++) {
            ActionButton button = i < buttons.size() ? (ActionButton) buttons.get(i) : null;
            views.setViewVisibility(buttonIds[i], button == null ? View.GONE : View.VISIBLE);
            if (button != null) {
                views.setTextViewText(buttonIds[i], button.label);
                // Each widget gets a block of four request codes: id*4 for the root or tile, and
                // id*4+1 and id*4+2 for the buttons. Widget 7 uses 28, 29 and 30, and widget 8
                // starts at 32, so no two widgets share a code.
                views.setOnClickPendingIntent(buttonIds[i],
                        openPlugin(context, appWidgetId * 4 + 1 + i, pluginId, button.action, button.overlay));
            }
        }
        if (pluginId != null) {
            views.setOnClickPendingIntent(R.id.widget_plugin_root, openPlugin(context, appWidgetId * 4, pluginId, "", false));
            // The rows come from PluginWidgetService; a tap fills "index" into this template.
            Intent service = new Intent(context, PluginWidgetService.class)
                    .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
            // The intent is encoded into its own data URI so that intents for different widget ids
            // compare unequal. Intent matching ignores extras, so one widget's factory could
            // otherwise be reused for another.
            service.setData(Uri.parse(service.toUri(Intent.URI_INTENT_SCHEME)));
            views.setRemoteAdapter(R.id.widget_plugin_list, service);
            // The template must be mutable so each row's fill-in intent can add "index". Its
            // request code is the widget id, which keeps one template per widget.
            views.setPendingIntentTemplate(R.id.widget_plugin_list, PendingIntent.getBroadcast(context, appWidgetId,
                    new Intent(context, PluginWidget.class).setAction("com.sollatra.nidots.PLUGIN_WIDGET_ITEM")
                            .putExtra("plugin", pluginId),
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE));
        }
        // Until the plugin saves a state, the widget says it has no data.
        views.setViewVisibility(R.id.widget_plugin_list, state != null ? View.VISIBLE : View.GONE);
        views.setViewVisibility(R.id.widget_plugin_empty, state != null ? View.GONE : View.VISIBLE);
        manager.updateAppWidget(appWidgetId, views);
        // Makes the list's factory reload its rows, so changed items appear after the redraw.
        manager.notifyAppWidgetViewDataChanged(appWidgetId, R.id.widget_plugin_list);
    }

    /** The tile: the small value the plugin saved, or else its manifest glyph, and a label. */
    private static RemoteViews tileViews(Context context, int appWidgetId, String pluginId, PluginInfo plugin, ScreenState state) {
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_plugin_tile);
        PluginWidgetTile tile = plugin != null && plugin.manifest.widget != null ? plugin.manifest.widget.small : null;
        String value = state != null ? state.smallValue : "";
        // The label falls back from the state's small label to the manifest tile label, then to
        // the empty string.
        String label = state != null && !state.smallLabel.isEmpty() ? state.smallLabel : tile != null ? tile.label : "";
        // A saved small value is drawn as text. Otherwise the manifest tile's glyph pattern is
        // drawn, or an empty pattern when the plugin has no tile.
        views.setImageViewBitmap(R.id.widget_tile_glyph, !value.isEmpty() ? DotMatrixRenderer.renderText(value, 8, true)
                : DotMatrixRenderer.renderPattern(tile != null ? (List) tile.glyph : Collections.emptyList()));
        views.setContentDescription(R.id.widget_tile_glyph, value);
        setText(views, R.id.widget_tile_label, label);
        if (pluginId != null) {
            // The tile tap uses the manifest tile's action and overlay flag. Without a tile it
            // opens MainActivity with an empty action.
            views.setOnClickPendingIntent(R.id.widget_tile_root, openPlugin(context, appWidgetId * 4,
                    pluginId, tile != null ? tile.action : "", tile != null && tile.overlay));
        }
        return views;
    }

    /**
     * Empty text hides the view, so the layout collapses instead of leaving a blank gap.
     */
    private static void setText(RemoteViews views, int viewId, String text) {
        views.setTextViewText(viewId, text);
        views.setViewVisibility(viewId, text.isEmpty() ? View.GONE : View.VISIBLE);
    }

    /** Opens the plugin with an action: in the overlay window, or in MainActivity. */
    private static PendingIntent openPlugin(Context context, int requestCode, String pluginId, String action, boolean overlay) {
        // Both targets read the same "plugin" and "plugin_action" extras; overlay picks
        // PluginOverlayActivity, otherwise MainActivity.
        Intent intent = overlay
                ? new Intent(context, PluginOverlayActivity.class).putExtra("plugin", pluginId).putExtra("plugin_action", action)
                : new Intent(context, MainActivity.class).putExtra("plugin", pluginId).putExtra("plugin_action", action);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return PendingIntent.getActivity(context, requestCode, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast makes the compiler treat the throwable as unchecked, so a checked
        // exception leaves without a throws clause. The RuntimeException return type only lets
        // callers write "throw".
        throw (T) thrown;
    }
}
