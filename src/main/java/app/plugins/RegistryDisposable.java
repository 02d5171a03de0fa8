/*
 * Pairs an ordered registry with a kind; a() destroys each registered holder's WebView, then
 * clears the registry.
 */
package app.plugins;

import app.ui.OrderedRegistry;
import app.ui.WebViewHolder;

/**
 * What the main screen's DisposableEffect (WebViewHook) leaves behind for its plugin WebView cache
 * (kind 4): when the screen leaves, every cached WebView is destroyed and the cache is emptied.
 */
public final class RegistryDisposable implements P.D_2 {
    public final OrderedRegistry registry;
    public final int kind;

    public RegistryDisposable(OrderedRegistry registry, int kind) {
        this.registry = registry;
        this.kind = kind;
    }

    @Override
    public final void a() {
        // Every value must be a WebViewHolder, or the cast throws before clear runs and the
        // registry keeps its entries.
        for (Object holder : registry.registry.values()) {
            ((WebViewHolder) holder).webView.destroy();
        }
        registry.registry.clear();
    }
}
