package app.ui;

import kotlin.Unit;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;
import kotlinx.coroutines.CoroutineScope;


public final class WebViewWarmUp extends O1.j_2 implements V1.e_2 {
    public final android.content.Context context;
    public final PluginInfo session;

    public WebViewWarmUp(android.content.Context context, PluginInfo session, M1.c_2 completion) {
        super(2, completion);
        this.context = context;
        this.session = session;
    }

    @Override
    public final M1.c_2 d(M1.c_2 completion, Object obj) {
        return new WebViewWarmUp(context, session, completion);
    }

    @Override
    public final Object j(Object scope, Object continuation) {
        CoroutineScope handle = (CoroutineScope) scope;
        return ((WebViewWarmUp) d((M1.c_2) continuation, handle)).m(Unit.INSTANCE);
    }

    @Override
    public final Object m(Object obj) {
        a.a_2.Q(obj);
        java.util.LinkedHashMap webCache = RequestTracker.pendingTimeouts;
        PluginInfo session = this.session;
        WebBinding existing = (WebBinding) webCache.get(session.manifest.id);
        PluginManifest manifest = this.session.manifest;
        if (existing != null) {
            // Reuse the cached view and cancel its scheduled removal.
            String id = manifest.id;
            java.lang.Runnable r = (java.lang.Runnable) RequestTracker.timeouts.remove(id);
            // A missing entry means nothing is scheduled, so there is nothing to remove from the
            // handler.
            if (r != null) {
                RequestTracker.mainHandler.removeCallbacks(r);
            }
            return existing.bridge;
        }
        CompletableDeferred deferred = CompletableDeferredKt.CompletableDeferred(null);
        android.content.Context context = this.context;
        // Kind 6 completes this same deferred. That callback is the only place here that passes
        // it the unit value.
        android.webkit.WebView view = app.plugin.ui.PluginWidgetUtils.createPluginWebView(context, session, new app.plugins.PluginStore(context), UiComponents.darkColors, "", 0, false, new DeferredAction(deferred, 6));
        // The entry is cached before measuring, so a later call for this id takes the reuse branch
        // instead of building a second view.
        webCache.put(manifest.id, new WebBinding(view, deferred));
        // Lay the off-screen view out at a fixed 1080x1920 size.
        view.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY), android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.EXACTLY));
        // The specs above are EXACTLY, so layout matches the measured size exactly.
        view.layout(0, 0, 1080, 1920);
        return deferred;
    }
}
