/*
 * Bridges calls into a WebView. Kind 0 runs a JavaScript string, and any other kind forwards a
 * plugin request to the holder stored as the view's tag.
 */
package app.ui;

import android.webkit.WebView;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class WebViewBridge implements V1.c_2 {
    public final int kind;
    public final WebView webView;
    public WebViewBridge(WebView webView, int kind) { this.kind = kind; this.webView = webView; }

    @Override // V1.c_2
    public final Object l(Object obj) {
        int i = this.kind;
        switch (i) {
            case 0:
                String script = (String) obj;
                Intrinsics.checkNotNullParameter(script, "js");
                // Passing null as the callback discards the script's result.
                this.webView.evaluateJavascript(script, null);
                break;
            default:
                PluginMarker request = (PluginMarker) obj;
                Intrinsics.checkNotNullParameter(request, "ui");
                Object tag = this.webView.getTag();
                WebViewHolder handle = tag instanceof WebViewHolder ? (WebViewHolder) tag : null;
                // Without a holder tag, ListenRequest and PickPhotoEvent requests are completed
                // with null and a fixed error message. Other request types are dropped without a
                // reply.
                if (handle != null) {
                    handle.messageSink.l(request);
                    break;
                } else if (request instanceof ListenRequest) {
                    ((ListenRequest) request).done.j(null, "Открой плагин, чтобы говорить");
                    break;
                } else if (request instanceof PickPhotoEvent) {
                    ((PickPhotoEvent) request).done.j(null, "Открой плагин, чтобы выбрать фото");
                    break;
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
