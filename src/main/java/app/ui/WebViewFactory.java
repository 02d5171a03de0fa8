/*
 * Supplies the WebView for a plugin screen from a context, reusing the one cached under key when
 * present and otherwise creating, tagging and caching a new one. Each call then sets the current
 * handler as the holder's messageSink, detaches the view from any old parent, and publishes the
 * holder through stateHolder before returning the view.
 */
package app.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebView;
import app.plugin.ui.PluginWidgetUtils;
import app.plugins.PluginStore;
import kotlin.jvm.internal.Intrinsics;

public final class WebViewFactory implements V1.c_2 {
    public final OrderedRegistry cache;
    public final PluginStore webClient;
    public final V1.c_2 handler;
    public final PluginInfo settings;
    public final P.Y_2 stateHolder;
    public final String url;
    public final boolean hasPadding;
    public final PluginColors style;
    public final String key;

    public WebViewFactory(OrderedRegistry cache, String key, PluginInfo settings, PluginStore webClient, PluginColors style, String url, boolean hasPadding, V1.c_2 handler, P.Y_2 stateHolder) {
        this.cache = cache;
        this.key = key;
        this.settings = settings;
        this.webClient = webClient;
        this.style = style;
        this.url = url;
        this.hasPadding = hasPadding;
        this.handler = handler;
        this.stateHolder = stateHolder;
    }

    @Override
    public final Object l(Object obj) {
        Context context = (Context) obj;
        Intrinsics.checkNotNullParameter(context, "ctx");
        OrderedRegistry cache = this.cache;
        String key = this.key;
        WebViewHolder webViewHolder;
        // Reuse the WebView cached under this key, otherwise create one and cache it.
        lookup: {
            // With cache null nothing is reused or stored, so every call creates a new WebView.
            if (cache != null) {
                Intrinsics.checkNotNullParameter(key, "key");
                webViewHolder = (WebViewHolder) cache.registry.get(key);
                if (webViewHolder != null) {
                    break lookup;
                }
            }
            // The padding only applies when a view is created. A cached view keeps the padding it
            // was built with.
            int padding = this.hasPadding ? 88 : 0;
            WebView created = PluginWidgetUtils.createPluginWebView(context, this.settings, this.webClient, this.style, this.url, padding, false, null);
            webViewHolder = new WebViewHolder(created);
            // The holder is set as the view's tag so that code holding only the WebView, such as
            // WebViewTagUpdater, can reach it.
            created.setTag(webViewHolder);
            if (cache != null) {
                Intrinsics.checkNotNullParameter(key, "key");
                cache.registry.put(key, webViewHolder);
            }
        }
        V1.c_2 handler = this.handler;
        Intrinsics.checkNotNullParameter(handler, "<set-?>");
        // The sink is replaced on every call, cached views included, so messages reach the latest
        // handler.
        webViewHolder.messageSink = handler;
        View webView = webViewHolder.webView;
        ViewParent parent = webView.getParent();
        ViewGroup viewGroup = parent instanceof ViewGroup ? (ViewGroup) parent : null;
        // An Android view can have only one parent, so a reused view is removed from its old
        // ViewGroup before it is returned.
        if (viewGroup != null) {
            viewGroup.removeView(webView);
        }
        this.stateHolder.setValue(webViewHolder);
        return webView;
    }
}
