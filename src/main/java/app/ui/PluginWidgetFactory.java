/*
 * Supplies the rows of a collection widget from a plugin's saved screen state. onDataSetChanged
 * picks the plugin bound to the widget id, falling back to the first installed plugin, and
 * replaces items with that state's list or an empty list; getCount and getViewAt then read only
 * that snapshot. Each row shows a filled or hollow marker and its text, colored and struck through
 * when done, and carries its position for clicks.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.text.SpannableString;
import android.text.style.StrikethroughSpan;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;

import app.plugin.PluginSupport;
import app.plugins.PluginStore;
import com.sollatra.nidots.PluginWidget;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class PluginWidgetFactory implements RemoteViewsService.RemoteViewsFactory {
    public final Context context;
    public final int appWidgetId;
    /**
     * Replaced as a whole in onDataSetChanged and never null; it starts empty, so the widget shows
     * no rows until the first refresh.
     */
    public List items;

    public PluginWidgetFactory(Context context, int appWidgetId) {
        this.context = context;
        this.appWidgetId = appWidgetId;
        this.items = CollectionsKt.emptyList();
    }

    @Override // android.widget.RemoteViewsService.RemoteViewsFactory
    public final int getCount() {
        return this.items.size();
    }

    @Override // android.widget.RemoteViewsService.RemoteViewsFactory
    public final long getItemId(int i) {
        // Ids are positions, which matches hasStableIds returning false: after a refresh the same
        // id can name a different item.
        return i;
    }

    @Override // android.widget.RemoteViewsService.RemoteViewsFactory
    public final RemoteViews getLoadingView() {
        // Returning null lets the widget host show its default loading view.
        return null;
    }

    @Override // android.widget.RemoteViewsService.RemoteViewsFactory
    public final RemoteViews getViewAt(int i) {
        // getOrNull turns a position past the current list into null instead of an exception, for
        // example position 5 on a 3-item list.
        ChatItem chatItem = (ChatItem) CollectionsKt.getOrNull(this.items, i);
        if (chatItem == null) {
            return null;
        }
        int widgetKind = PluginWidget.NONE;
        RemoteViews remoteViews = new RemoteViews(this.context.getPackageName(), 2131427371);
        boolean z = chatItem.done;
        // done chooses both the marker glyph and the text color resource.
        remoteViews.setTextViewText(2131230919, z ? "●" : "○");
        remoteViews.setTextColor(2131230920, this.context.getColor(z ? 2131034208 : 2131034207));
        CharSequence charSequence = chatItem.text;
        if (z) {
            SpannableString spannableString = new SpannableString(charSequence);
            spannableString.setSpan(new StrikethroughSpan(), 0, spannableString.length(), 0);
            charSequence = spannableString;
        }
        remoteViews.setTextViewText(2131230920, charSequence);
        // The row's position is attached as the "index" extra, so a click can be traced back to
        // its item.
        remoteViews.setOnClickFillInIntent(2131230918, new Intent().putExtra("index", i));
        return remoteViews;
    }

    @Override // android.widget.RemoteViewsService.RemoteViewsFactory
    public final int getViewTypeCount() {
        return 1;
    }

    @Override // android.widget.RemoteViewsService.RemoteViewsFactory
    public final boolean hasStableIds() {
        return false;
    }

    @Override // android.widget.RemoteViewsService.RemoteViewsFactory
    public final void onCreate() {
    }

    @Override // android.widget.RemoteViewsService.RemoteViewsFactory
    public final void onDataSetChanged() {
        ScreenState screenState;
        Context context = this.context;
        String pluginId = PluginSupport.widgetPluginId(context, this.appWidgetId);
        if (pluginId == null) {
            // Fall back to the first installed plugin
            PluginInfo info = (PluginInfo) CollectionsKt.firstOrNull(new PluginStore(context).listAllPlugins());
            pluginId = info != null ? info.manifest.id : null;
        }
        List list = null;
        // Items stay empty when no plugin is found or loadWidgetState returns null.
        if (pluginId != null && (screenState = PluginSupport.loadWidgetState(context, pluginId)) != null) {
            list = screenState.items;
        }
        this.items = list == null ? CollectionsKt.emptyList() : list;
    }

    @Override // android.widget.RemoteViewsService.RemoteViewsFactory
    public final void onDestroy() {
    }
}
