/*
 * Gives every placed mic widget one tap target that starts VoiceActivity in a cleared task.
 */
package com.sollatra.nidots;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

/**
 * Mic-button home-screen widget; a tap opens VoiceActivity.
 */
public final class VoiceWidget extends AppWidgetProvider {
    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_voice);
        // The fixed request code 7000 and the identical intent mean all instances share one
        // pending intent. CLEAR_TASK together with NEW_TASK drops any earlier voice screen, so
        // each tap starts fresh.
        PendingIntent pending = PendingIntent.getActivity(context, 7000,
                new Intent(context, VoiceActivity.class)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        views.setOnClickPendingIntent(R.id.widget_mic_root, pending);
        // The same RemoteViews go to every id, since no instance differs.
        for (int id : appWidgetIds) appWidgetManager.updateAppWidget(id, views);
    }
}
