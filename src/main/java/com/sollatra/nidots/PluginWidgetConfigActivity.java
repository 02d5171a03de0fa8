/*
 * Lets the user bind a plugin to a newly placed widget or tile. It reads the widget id from the
 * launching intent and presets a canceled result that carries the id. It then picks the candidate
 * list by widget kind and reads the current binding under "widget_<id>" in the "plugin_widgets"
 * preferences. All of this, including the result intent and this activity, is passed to
 * PluginWidgetPicker.
 */
package com.sollatra.nidots;

import app.plugins.PluginStore;

import app.ui.PluginInfo;
import app.ui.PluginWidgetPicker;

import composelambda.ComposableBlock;

import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.activity.EdgeToEdge;

import compose.ComposeActivityKt;

import java.util.ArrayList;

/**
 * Shown when a new plugin widget is placed: lists the plugins that can be bound
 * to this widget instance. The result stays canceled unless a plugin is picked.
 */
public final class PluginWidgetConfigActivity extends ComponentActivity {

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        EdgeToEdge.enable(this);
        int widgetId = getIntent().getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID,
                AppWidgetManager.INVALID_APPWIDGET_ID);
        Intent result = new Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId);
        // The canceled result is set first, so leaving by back, or with a missing id, removes the
        // widget instead of placing it unconfigured.
        setResult(RESULT_CANCELED, result);
        // With no widget id there is nothing to bind, so the activity closes with the canceled
        // result.
        if (widgetId == AppWidgetManager.INVALID_APPWIDGET_ID) {
            finish();
            return;
        }
        // Reading this initialises the PluginWidget class
        int none = PluginWidget.NONE;
        // Tile widgets offer the named plugins, other widgets the flagged ones.
        boolean pluginMode = PluginWidget.isTileWidget(
                AppWidgetManager.getInstance(this), widgetId);
        PluginStore plugins = new PluginStore(this.getApplicationContext());
        ArrayList<PluginInfo> choices = pluginMode
                ? plugins.getNamedPlugins()
                : plugins.getFlaggedPlugins();
        String current = getSharedPreferences("plugin_widgets", MODE_PRIVATE)
                .getString("widget_" + widgetId, null);
        ComposeActivityKt.setContent(this, new ComposableBlock(1164942696, new PluginWidgetPicker(pluginMode, choices, current, this, widgetId, result, 1), true));
    }


}
