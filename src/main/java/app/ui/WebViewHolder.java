package app.ui;

import android.webkit.WebView;

public final class WebViewHolder {
    public final WebView webView;
    public V1.c_2 messageSink;
    public final P.g0_2 ready;

    public WebViewHolder(WebView webView) {
        this.webView = webView;
        // messageSink is not final and starts as ContentLambda2(10), which drops every event.
        // ready starts at Boolean.FALSE.
        messageSink = new ContentLambda2(10);
        ready = P.b_2.p(Boolean.FALSE);
    }
}
