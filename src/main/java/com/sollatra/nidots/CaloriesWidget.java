/*
 * Keeps today's calorie total on the home screen and lets a tap add to it. onReceive handles two
 * private broadcasts: ADD adds the "amount" extra to today's KCAL value in FoodDiaryStore, and
 * MIDNIGHT only redraws. Both end in updateAll, which finds every placed instance and passes them
 * to updateWidgets. updateWidgets draws the total, wires the root tap to QuickAddActivity and
 * three buttons back to ADD, then re-arms the MIDNIGHT alarm, so each redraw schedules the next
 * day's redraw.
 */
package com.sollatra.nidots;

import app.ui.AmountTransform;
import app.ui.DotMatrixRenderer;
import app.ui.Nutrient;

import diary.FoodDiaryStore;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

import java.time.LocalDate;
import java.time.ZoneId;

/**
 * Home-screen widget for calorie tracking.
 *
 * Handles the quick-add broadcast (adds the given kcal amount to today's entry)
 * and the midnight broadcast, refreshing the widgets after each.
 */
public final class CaloriesWidget extends AppWidgetProvider {
    public static final int NONE;

    static {
        NONE = 0;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // A null action becomes the empty string, so the switch cannot throw and such intents fall
        // through to the default branch.
        switch (intent.getAction() != null ? intent.getAction() : "") {
            case "com.sollatra.nidots.widget.MIDNIGHT": {
                // Midnight broadcast: redraw the widgets for the new day
                updateAll(context);
                return;
            }
            case "com.sollatra.nidots.widget.ADD": {
                FoodDiaryStore store = new FoodDiaryStore(context);
                LocalDate date = LocalDate.now();
                Nutrient nutrient = Nutrient.KCAL;
                // This reads, adds and writes back today's entry: with 1200 stored, a tap on the
                // +250 button saves 1450. An intent without "amount" adds 0 and only triggers a
                // redraw.
                int current = store.getNutrientAmount(date, nutrient);
                store.setNutrientAmount(date, nutrient, intent.getIntExtra("amount", 0) + current);
                updateAll(context);
                return;
            }
            default:
                // Standard widget broadcasts, such as update, go to the base class, which
                // dispatches them to onUpdate.
                super.onReceive(context, intent);
                return;
        }
    }


    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] ints) {
        // Update every widget instance
        updateWidgets(context, appWidgetManager, ints);
    }

    /** Redraws every placed calorie widget. */
    public static void updateAll(Context context) {
        AppWidgetManager manager = AppWidgetManager.getInstance(context);
        updateWidgets(context, manager, manager.getAppWidgetIds(new ComponentName(context, CaloriesWidget.class)));
    }

    /**
     * Draws today's kcal into the widgets, with quick-add buttons that send the ADD broadcast, and
     * sets the alarm that sends MIDNIGHT when the day changes.
     */
    public static void updateWidgets(Context context, AppWidgetManager appWidgetManager, int[] ints) {
        // With no widget placed, the method returns before arming the alarm, so the midnight chain
        // stops until a widget is added again.
        if (ints.length == 0) return;
        LocalDate today = LocalDate.now();
        String kcal = String.valueOf(new FoodDiaryStore(context).getNutrientAmount(today, Nutrient.KCAL));
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_calories);
        views.setImageViewBitmap(R.id.widget_calories_value, DotMatrixRenderer.renderText(kcal, 8, true));
        views.setContentDescription(R.id.widget_calories_value, kcal);
        // Request code 0 here does not clash with the midnight alarm below, because one is an
        // activity pending intent and the other a broadcast one.
        views.setOnClickPendingIntent(R.id.widget_calories_root, PendingIntent.getActivity(context, 0,
                new Intent(context, QuickAddActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        int[] amounts = {100, 250, 500};
        int[] buttons = {R.id.widget_calories_add1, R.id.widget_calories_add2, R.id.widget_calories_add3};
        for (int i = 0; i < amounts.length; i++) {
            views.setTextViewText(buttons[i], "+" + amounts[i]);
            Intent add = broadcast(context, "com.sollatra.nidots.widget.ADD");
            new AmountTransform(amounts[i], 0).l(add);
            // The three ADD intents differ only in extras, which intent matching ignores, so each
            // gets its own request code (1, 2, 3). With one shared code, FLAG_UPDATE_CURRENT would
            // leave every button adding the last amount.
            views.setOnClickPendingIntent(buttons[i], PendingIntent.getBroadcast(context, 1 + i, add,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        }
        appWidgetManager.updateAppWidget(ints, views);
        // This is the start of the next day in the device's current zone, as epoch milliseconds.
        long midnight = today.plusDays(1).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
        // Re-arming with the same request code and action replaces any earlier alarm instead of
        // adding another. RTC does not wake the device, so the redraw may come only when it next
        // wakes.
        context.getSystemService(AlarmManager.class).set(AlarmManager.RTC, midnight,
                PendingIntent.getBroadcast(context, 0, broadcast(context, "com.sollatra.nidots.widget.MIDNIGHT"),
                        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
    }

    private static Intent broadcast(Context context, String action) {
        return new Intent(context, CaloriesWidget.class).setAction(action);
    }
}
