/*
 * Defers loading a URL into a WebView until a layout pass gives the view a non-zero size.
 */
package app.ui;

import android.view.View;
import android.webkit.WebView;
import kotlin.jvm.internal.Intrinsics;

public final class WebViewReloadListener implements View.OnLayoutChangeListener {
    public final String url;
    public final WebView webView;

    public WebViewReloadListener(WebView webView, String url) {
        this.webView = webView;
        this.url = url;
    }

    @Override
    public final void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        Intrinsics.checkNotNullParameter(v, "v");
        // A layout with zero width or height leaves the listener attached. Removing it before
        // loadUrl means later layout changes do not load the page again.
        if (right - left > 0 && bottom - top > 0) {
            this.webView.removeOnLayoutChangeListener(this);
            this.webView.loadUrl(this.url);
        }
    }
}
