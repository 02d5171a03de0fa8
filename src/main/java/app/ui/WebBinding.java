/*
 * Pairs a WebView with a CompletableDeferred named bridge so both can be passed around as one
 * value.
 */
package app.ui;

import android.webkit.WebView;
import kotlinx.coroutines.CompletableDeferred;

public final class WebBinding {
    public final CompletableDeferred bridge;
    public final WebView view;

    public WebBinding(WebView webView, CompletableDeferred bridge) {
        this.view = webView;
        this.bridge = bridge;
    }
}
