/*
 * Acts on WebViews or disposal scopes in one of several ways chosen by kind. Kinds 1 and 2 read
 * the view's tag and, if it is a WebViewHolder, set its messageSink to handler. Kind 0 returns a
 * new DisposableCallback with handler and 0, and any other kind returns one with handler and 1.
 */
package app.ui;

import android.view.View;
import android.webkit.WebView;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class WebViewTagUpdater implements functions.ActionSink {
    public final V1.c_2 handler;
    public final int kind;

    public WebViewTagUpdater(V1.c_2 handler, int kind) {
        this.kind = kind;
        this.handler = handler;
    }

    @Override
    public final Object l(Object obj) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter((P.E_2) obj, "$this$DisposableEffect");
                return new DisposableCallback(this.handler, 0);
            case 1: {
                View view = (WebView) obj;
                Intrinsics.checkNotNullParameter(view, "view");
                Object tag = view.getTag();
                // A tag that is missing or not a WebViewHolder makes the call do nothing, so views
                // whose tag was never set to a holder are skipped.
                WebViewHolder webViewHolder = tag instanceof WebViewHolder ? (WebViewHolder) tag : null;
                if (webViewHolder != null) {
                    V1.c_2 handler = this.handler;
                    Intrinsics.checkNotNullParameter(handler, "<set-?>");
                    webViewHolder.messageSink = handler;
                }
                return Unit.INSTANCE;
            }
            case 2: {
                // Same as kind 1; only the parameter name in the null check differs.
                View view = (WebView) obj;
                Intrinsics.checkNotNullParameter(view, "v");
                Object tag = view.getTag();
                WebViewHolder webViewHolder = tag instanceof WebViewHolder ? (WebViewHolder) tag : null;
                if (webViewHolder != null) {
                    V1.c_2 handler = this.handler;
                    Intrinsics.checkNotNullParameter(handler, "<set-?>");
                    webViewHolder.messageSink = handler;
                }
                return Unit.INSTANCE;
            }
            default:
                Intrinsics.checkNotNullParameter((P.E_2) obj, "$this$DisposableEffect");
                return new DisposableCallback(this.handler, 1);
        }
    }
}
