/*
 * Supplies the rows of a plugin widget's list. For each adapter intent it builds a
 * PluginWidgetFactory for the widget id that PluginWidget.updateWidget put into that intent.
 */
package com.sollatra.nidots;

import app.ui.PluginWidgetFactory;

import kotlin.jvm.internal.Intrinsics;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViewsService;

public final class PluginWidgetService extends RemoteViewsService {
    @Override
    public RemoteViewsFactory onGetViewFactory(Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        Context applicationContext = getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        // Without the extra, the factory receives INVALID_APPWIDGET_ID. The application context is
        // used because the factory lives beyond this call.
        return new PluginWidgetFactory(applicationContext, intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID));
    }
}
