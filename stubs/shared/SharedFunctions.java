package shared;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

/**
 * Stand-in: a shrunk class that holds the app's plugin-widget refresh (updateWidgets) and
 * Compose's text SelectionHandle (selectionHandle), the members PluginSupport.kt calls.
 */
public final class SharedFunctions {
    private SharedFunctions() {
    }

    /**
     * Redraws every placed plugin widget and tile: each provider gets the update broadcast for
     * its widget ids, and its onUpdate draws them from the saved state.
     */
    public static void updateWidgets(Context context) {
        AppWidgetManager manager = AppWidgetManager.getInstance(context);
        for (String provider : new String[] {"com.sollatra.nidots.PluginWidget", "com.sollatra.nidots.PluginTileWidget"}) {
            int[] ids = manager.getAppWidgetIds(new ComponentName(context, provider));
            context.sendBroadcast(new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setClassName(context, provider)
                    .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids));
        }
    }

    /**
     * SelectionHandle: the drag handle of a text selection. The stand-in draws nothing, so the
     * handle adds nothing to the screen.
     */
    public static void selectionHandle(Object offsetProvider, boolean isStartHandle, Object direction, boolean handlesCrossed,
            long minTouchTargetSize, float lineHeight, Object modifier, runtime.Composer composer, int changed) {
    }
}
