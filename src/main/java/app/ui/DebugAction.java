/*
 * Toggle action: it reads the switch state, negates it, applies it to WebView for the whole
 * process, saves it, then writes it back to the state. This order keeps the shown state in step
 * with what was applied. apply() stores the preference asynchronously, so the click does not wait
 * for disk.
 */
package app.ui;

import android.content.SharedPreferences;
import android.webkit.WebView;

import app.plugins.PluginStore;

import kotlin.Unit;

/**
 * The "Отладка WebView" switch: turns WebView debugging (chrome://inspect) on or off for the
 * plugins' pages, keeps the choice as "webview_debug" in the plugin store's preferences and shows
 * it in the switch's state. The third constructor argument is always 1 and is not kept.
 */
public final class DebugAction implements V1.a_2 {
    public final PluginStore store;
    public final P.Y_2 enabled;

    public DebugAction(PluginStore store, P.Y_2 enabled, int kind) {
        this.store = store;
        this.enabled = enabled;
    }

    @Override
    public final Object a() {
        boolean on = !((Boolean) this.enabled.getValue()).booleanValue();
        WebView.setWebContentsDebuggingEnabled(on);
        ((SharedPreferences) this.store.prefs).edit().putBoolean("webview_debug", on).apply();
        this.enabled.setValue(Boolean.valueOf(on));
        return Unit.INSTANCE;
    }
}
