/*
 * Drives CaloriesWidget under Robolectric's widget host. place() binds widget id 3 and sends it an
 * update broadcast. shown() reads the kcal value back from the value view's content description.
 * The tests change today's kcal in the food diary store and check that the widget is redrawn after
 * an add tap or the midnight alarm.
 */
package com.sollatra.nidots;

import static org.junit.Assert.assertEquals;

import android.app.AlarmManager;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.ui.Nutrient;

import diary.FoodDiaryStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowLooper;

import java.time.LocalDate;
import java.time.ZoneId;

/** The calorie widget: today's kcal, the quick-add broadcast, the midnight redraw. */
@RunWith(RobolectricTestRunner.class)
public class CaloriesWidgetTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final AppWidgetManager manager = AppWidgetManager.getInstance(context);
    private final FoodDiaryStore store = new FoodDiaryStore(context);

    @Test
    public void showsTodaysCaloriesAddsTheTappedAmountAndOpensQuickAdd() throws Exception {
        // Today's total is set before the widget is drawn, so the first draw already shows 1200.
        store.setNutrientAmount(LocalDate.now(), Nutrient.KCAL, 1200);
        int id = place();
        assertEquals("1200", shown(id));
        // The tap sends the ADD broadcast, which the host delivers to the receiver.
        Shadows.shadowOf(manager).getViewFor(id).findViewById(R.id.widget_calories_add2).performClick();
        // The tap's broadcast is delivered on the main looper, which must be drained before the
        // store is read.
        ShadowLooper.idleMainLooper();
        assertEquals(1450, store.getNutrientAmount(LocalDate.now(), Nutrient.KCAL));
        assertEquals("1450", shown(id));
        // A tap on the rest of the widget opens quick add.
        Shadows.shadowOf(manager).getViewFor(id).findViewById(R.id.widget_calories_root).performClick();
        // The root tap starts an activity rather than sending a broadcast, so it is read from the
        // started-activities queue.
        assertEquals(QuickAddActivity.class.getName(),
                Shadows.shadowOf((android.app.Application) context).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void midnightIsScheduledAndRedrawsTheWidget() throws Exception {
        int id = place();
        // Placing the widget schedules the midnight alarm; the expected time is the start of
        // tomorrow in the system time zone.
        ShadowAlarmManager.ScheduledAlarm alarm = Shadows.shadowOf(context.getSystemService(AlarmManager.class))
                .getNextScheduledAlarm();
        assertEquals(LocalDate.now().plusDays(1).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli(),
                alarm.getTriggerAtMs());
        // The alarm is fired by hand: its saved intent is passed to a new receiver instance.
        Intent midnight = Shadows.shadowOf(alarm.operation).getSavedIntent();
        assertEquals("com.sollatra.nidots.widget.MIDNIGHT", midnight.getAction());
        store.setNutrientAmount(LocalDate.now(), Nutrient.KCAL, 300);
        new CaloriesWidget().onReceive(context, midnight);
        assertEquals("300", shown(id));
    }

    private int place() {
        ComponentName provider = new ComponentName(context, CaloriesWidget.class);
        // The id must be bound to the provider before the update broadcast, or the manager holds
        // no views for it.
        Shadows.shadowOf(manager).bindAppWidgetId(3, provider);
        new CaloriesWidget().onReceive(context, new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[]{3}));
        return 3;
    }

    private String shown(int id) {
        View view = Shadows.shadowOf(manager).getViewFor(id);
        // The number is read from the content description of the value view, not from any text.
        return view.findViewById(R.id.widget_calories_value).getContentDescription().toString();
    }
}
