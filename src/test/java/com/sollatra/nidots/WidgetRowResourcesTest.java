/*
 * Inflates a layout by its raw number and checks that three view numbers resolve inside it, the
 * last two to TextViews, and that two color numbers resolve to different colors. The test fails
 * once any of these numbers stops naming such a resource.
 */
package com.sollatra.nidots;

import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** PluginWidgetFactory fills the widget row by number: the numbers must name that row. */
@RunWith(RobolectricTestRunner.class)
public class WidgetRowResourcesTest {
    @Test
    public void widgetRowNumbersResolve() {
        Context context = RuntimeEnvironment.getApplication();
        View row = LayoutInflater.from(context).inflate(2131427371, null);
        assertTrue(row.findViewById(2131230918) != null);
        assertTrue(row.findViewById(2131230919) instanceof TextView);
        assertTrue(row.findViewById(2131230920) instanceof TextView);
        // The resolved color values are compared, not the numbers, so two numbers naming the same
        // color also fail.
        assertNotEquals(context.getColor(2131034207), context.getColor(2131034208));
    }
}
