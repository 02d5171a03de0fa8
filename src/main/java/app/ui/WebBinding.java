package app.ui;

import android.webkit.WebView;

/**
 * Pairs a WebView with its bridge. Neither reference is checked for null.
 */
public final class WebBinding {
    public final g2.l_2 bridge;
    public final WebView view;

    public WebBinding(WebView webView, g2.l_2 bridge) {
        this.view = webView;
        this.bridge = bridge;
    }
}
