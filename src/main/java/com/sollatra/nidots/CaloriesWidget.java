package com.sollatra.nidots;

import app.ui.Nutrient;

import collections.ListsKt;

import diary.FoodDiaryStore;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;

import java.time.LocalDate;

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
        switch (intent.getAction() != null ? intent.getAction() : "") {
            case "com.sollatra.nidots.widget.MIDNIGHT": {
                // Midnight broadcast: redraw the widgets for the new day
                ListsKt.refreshAllWidgets(context);
                return;
            }
            case "com.sollatra.nidots.widget.ADD": {
                FoodDiaryStore store = new FoodDiaryStore(context);
                LocalDate date = LocalDate.now();
                Nutrient nutrient = Nutrient.KCAL;
                int current = store.getNutrientAmount(date, nutrient);
                store.setNutrientAmount(date, nutrient, intent.getIntExtra("amount", 0) + current);
                ListsKt.refreshAllWidgets(context);
                return;
            }
            default:
                super.onReceive(context, intent);
                return;
        }
    }


    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] ints) {
        // Update every widget instance
        ListsKt.updateWidgets(context, appWidgetManager, ints);
    }
}
