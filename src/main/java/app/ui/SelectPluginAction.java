/*
 * Handles a tap on a plugin row in the widget configuration screen. It records the chosen plugin
 * id for the widget, refreshes that widget, and closes the activity with a success result. The
 * steps run in that order, so the stored id is in place before PluginWidget.updateWidget runs.
 */
package app.ui;

import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.sollatra.nidots.PluginWidget;
import com.sollatra.nidots.PluginWidgetConfigActivity;

import app.functions.Action;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class SelectPluginAction implements Action {
    public final PluginWidgetConfigActivity activity;
    public final int widgetId;
    public final PluginInfo plugin;
    public final Intent resultIntent;

    public SelectPluginAction(PluginWidgetConfigActivity pluginWidgetConfigActivity, int i, PluginInfo pluginInfo, Intent intent) {
        this.activity = pluginWidgetConfigActivity;
        this.widgetId = i;
        this.plugin = pluginInfo;
        this.resultIntent = intent;
    }

    @Override
    public final Object invoke() {
        String str = this.plugin.manifest.id;
        PluginWidgetConfigActivity pluginWidgetConfigActivity = this.activity;
        SharedPreferences.Editor editor = pluginWidgetConfigActivity.getSharedPreferences("plugin_widgets", Context.MODE_PRIVATE).edit();
        // The key is "widget_" plus the widget id, for example widget_42 in the plugin_widgets
        // file. apply updates the in-memory preferences at once and writes to disk in the
        // background.
        editor.putString("widget_" + this.widgetId, str).apply();
        // Reads PluginWidget's static state before the widget update
        int flags = PluginWidget.NONE;
        int i = this.widgetId;
        AppWidgetManager appWidgetManagerInstance = AppWidgetManager.getInstance(pluginWidgetConfigActivity);
        Intrinsics.checkNotNullExpressionValue(appWidgetManagerInstance, "getInstance(...)");
        PluginWidget.updateWidget(pluginWidgetConfigActivity, appWidgetManagerInstance, i);
        // RESULT_OK with the captured intent tells the widget host that configuration finished,
        // and finish then closes the screen.
        pluginWidgetConfigActivity.setResult(Activity.RESULT_OK, this.resultIntent);
        pluginWidgetConfigActivity.finish();
        return Unit.INSTANCE;
    }
}
