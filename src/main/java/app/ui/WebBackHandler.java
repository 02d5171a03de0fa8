/*
 * Handles a back action. It steps the WebView back when it has history, and otherwise calls onExit
 * or finish depending on fallbackToExit.
 */
package app.ui;

import android.webkit.WebView;
import kotlin.Unit;

public final class WebBackHandler implements V1.a_2 {
    public final V1.a_2 finish;
    public final boolean fallbackToExit;
    public final V1.a_2 onExit;
    public final WebView webView;

    public WebBackHandler(WebView webView, boolean fallbackToExit, V1.a_2 onExit, V1.a_2 finish) {
        this.webView = webView;
        this.fallbackToExit = fallbackToExit;
        this.onExit = onExit;
        this.finish = finish;
    }

    @Override
    public final Object a() {
        WebView webView = this.webView;
        if (webView == null || !webView.canGoBack()) {
            // A null webView counts as having no history. With fallbackToExit true, a null onExit
            // means nothing happens. finish is called directly and must not be null.
            if (this.fallbackToExit) {
                V1.a_2 onExit = this.onExit;
                if (onExit != null) {
                    onExit.a();
                }
            } else {
                this.finish.a();
            }
        } else {
            webView.goBack();
        }
        return Unit.INSTANCE;
    }
}
