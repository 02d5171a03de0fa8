/*
 * Function object with two behaviours chosen by the integer. 0 acts as a DisposableEffect body and
 * returns a RegistryDisposable over the captured registry with id 4. Any other value takes a
 * WebView and may destroy it.
 */
package app.ui;

import android.webkit.WebView;

import androidx.compose.runtime.DisposableEffectScope;

import app.plugins.RegistryDisposable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final /* synthetic */ class WebViewHook implements Function1 {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ OrderedRegistry $rec;

    public /* synthetic */ WebViewHook(OrderedRegistry orderedRegistry, int i) {
        this.$r8$classId = i;
        this.$rec = orderedRegistry;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.$r8$classId) {
            case 0:
                Intrinsics.checkNotNullParameter((DisposableEffectScope) obj, "$this$DisposableEffect");
                return new RegistryDisposable(this.$rec, 4);
            default:
                WebView webView = (WebView) obj;
                Intrinsics.checkNotNullParameter(webView, "view");
                // The view is destroyed here only when no registry was captured; a non-null
                // registry leaves it alive.
                if (this.$rec == null) {
                    webView.destroy();
                }
                return Unit.INSTANCE;
        }
    }
}
