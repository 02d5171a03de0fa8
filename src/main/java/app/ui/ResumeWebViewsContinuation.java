/*
 * Suspend block that, when run, calls evaluateJavascript on every WebView in the owner's registry
 * to dispatch a nic:resume window event.
 */
package app.ui;

import java.util.Collection;
import kotlin.Unit;

public final class ResumeWebViewsContinuation extends O1.j_2 implements V1.e_2 {
    public final OrderedRegistry owner;

    public ResumeWebViewsContinuation(OrderedRegistry orderedRegistry, M1.c_2 continuation) {
        super(2, continuation);
        this.owner = orderedRegistry;
    }

    @Override
    public final M1.c_2 d(M1.c_2 continuation, Object value) {
        // Each start gets a fresh instance bound to the new continuation, sharing only owner.
        return new ResumeWebViewsContinuation(this.owner, continuation);
    }

    @Override
    public final Object j(Object scope, Object continuation) {
        ResumeWebViewsContinuation resumed = (ResumeWebViewsContinuation) d((M1.c_2) continuation, scope);
        // Runs the body at once with Unit, and the scope argument is not used by m.
        resumed.m(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object m(Object result) {
        a.a_2.Q(result);
        // Tell every open plugin page that the app came back to the foreground.
        for (WebViewHolder webViewHolder : (Collection<WebViewHolder>) this.owner.registry.values()) {
            // The null callback discards the script result, and evaluateJavascript must be called
            // on the thread the WebView belongs to.
            webViewHolder.webView.evaluateJavascript("window.dispatchEvent(new Event('nic:resume'))", null);
        }
        return Unit.INSTANCE;
    }
}
