package com.sollatra.nidots;

import app.plugin.PluginSupport;

import app.ui.ChatItem;
import app.ui.ScreenState;

import app.plugin.ui.PluginWidgetUtils;

import collections.ListIndexing;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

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
        for (int id : appWidgetIds) PluginWidgetUtils.updateWidgetView(context, appWidgetManager, id);
    }

    @Override
    public void onAppWidgetOptionsChanged(Context context, AppWidgetManager appWidgetManager,
                                          int appWidgetId, Bundle newOptions) {
        PluginWidgetUtils.updateWidgetView(context, appWidgetManager, appWidgetId);
    }

    @Override
    public void onDeleted(Context context, int[] appWidgetIds) {
        android.content.SharedPreferences prefs = context.getSharedPreferences(
                "plugin_widgets", Context.MODE_PRIVATE);
        android.content.SharedPreferences.Editor ed = prefs.edit();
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
            final int index = intent.getIntExtra("index", -1);
            ScreenState stateData = PluginSupport.loadWidgetState(context, pid);
            if (stateData == null) return;
            ChatItem item = (ChatItem) ListIndexing.getOrNull(index, stateData.items);
            if (item == null) return;
            if (item.instant) {
                // Instant item: toggle it here and queue its action for the plugin.
                android.content.SharedPreferences prefs = context.getSharedPreferences(
                        "plugin_widgets", Context.MODE_PRIVATE);
                String raw = prefs.getString("state_" + pid, null);
                if (raw == null) return;
                JSONObject st = new JSONObject(raw);
                JSONObject obj = (JSONObject) ListIndexing.getOrNull(index, PluginSupport.readItems(st));
                if (obj == null) return;
                obj.put("done", !obj.optBoolean("done"));
                JSONArray pendingArr = new JSONArray(prefs.getString("pending_" + pid, "[]"));
                pendingArr.put(new JSONObject().put("action", obj.optString("action"))
                        .put("t", System.currentTimeMillis()));
                // Keep only the newest 50 pending actions
                JSONArray trimmed = new JSONArray();
                int start = Math.max(0, pendingArr.length() - 50);
                for (int i = start; i < pendingArr.length(); i++) trimmed.put(pendingArr.get(i));
                prefs.edit()
                        .putString("state_" + pid, st.toString())
                        .putString("pending_" + pid, trimmed.toString())
                        .apply();
                PluginWidgetUtils.updateAllWidgets(context);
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

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
