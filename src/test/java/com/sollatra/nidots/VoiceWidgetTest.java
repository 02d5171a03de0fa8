/*
 * Checks under Robolectric that the widget's update sets a click on its mic root that starts
 * VoiceActivity. The test binds widget id 4 to VoiceWidget, delivers an update for that id, clicks
 * the rendered view and reads the next activity start the application recorded.
 */
package com.sollatra.nidots;

import static org.junit.Assert.assertEquals;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** The voice widget opens VoiceActivity. */
@RunWith(RobolectricTestRunner.class)
public class VoiceWidgetTest {
    @Test
    public void tapOpensVoiceActivity() {
        Context context = RuntimeEnvironment.getApplication();
        AppWidgetManager manager = AppWidgetManager.getInstance(context);
        // Binding the id first lets the shadow manager keep the views the widget pushes for id 4,
        // which getViewFor(4) later reads.
        Shadows.shadowOf(manager).bindAppWidgetId(4, new ComponentName(context, VoiceWidget.class));
        // Calling onReceive directly, with the update action and the id array, runs the update
        // synchronously on the test thread.
        new VoiceWidget().onReceive(context, new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[]{4}));
        Shadows.shadowOf(manager).getViewFor(4).findViewById(R.id.widget_mic_root).performClick();
        // If the click started nothing, this is null and the next line fails with a
        // NullPointerException rather than an assertion message.
        Intent started = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(VoiceActivity.class.getName(), started.getComponent().getClassName());
    }
}
