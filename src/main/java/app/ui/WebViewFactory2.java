/*
 * Builds the overlay's plugin WebView when given a Context. It creates the view through
 * PluginWidgetUtils.createPluginWebView from the stored plugin info, store, colors, URL and index,
 * and tags it with a WebViewHolder carrying the onReady sink. It then publishes the view to
 * viewState and to the activity's webView field and returns it.
 */
package app.ui;

import android.content.Context;
import android.webkit.WebView;

import com.sollatra.nidots.PluginOverlayActivity;

import app.plugin.ui.PluginWidgetUtils;
import app.plugins.PluginStore;

import kotlin.jvm.internal.Intrinsics;

public final class WebViewFactory2 implements V1.c_2 {
    public final PluginInfo factory;
    public final PluginStore config;
    public final PluginColors renderer;
    public final String url;
    public final int index;
    public final PluginOverlayActivity activity;
    public final V1.c_2 onReady;
    public final P.Y_2 viewState;

    public WebViewFactory2(
            PluginInfo factory,
            PluginStore config,
            PluginColors renderer,
            String url,
            int index,
            PluginOverlayActivity activity,
            V1.c_2 onReady,
            P.Y_2 viewState
    ) {
        this.factory = factory;
        this.config = config;
        this.renderer = renderer;
        this.url = url;
        this.index = index;
        this.activity = activity;
        this.onReady = onReady;
        this.viewState = viewState;
    }

    @Override
    public Object l(Object contextParam) {
        Context context = (Context) contextParam;
        Intrinsics.checkNotNullParameter(context, "ctx");
        // The literal true and null arguments are the same for every view this factory creates.
        WebView webView = PluginWidgetUtils.createPluginWebView(
                context,
                factory,
                config,
                renderer,
                url,
                index,
                true,
                null
        );
        WebViewHolder holder = new WebViewHolder(webView);
        V1.c_2 sink = onReady;
        // A null onReady throws here, before the holder is tagged or the view published anywhere.
        Intrinsics.checkNotNullParameter(sink, "<set-?>");
        holder.messageSink = sink;
        // The tag is set before the view is published, so code reading it from viewState or the
        // activity finds the holder already attached.
        webView.setTag(holder);
        viewState.setValue(webView);
        activity.webView = webView;
        return webView;
    }
}
