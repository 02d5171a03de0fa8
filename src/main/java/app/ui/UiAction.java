/*
 * Runs one of several small UI actions chosen by kind, with first and second cast to whatever that
 * kind needs. Every handled kind returns Unit.INSTANCE. The casts happen only inside a(), so a
 * kind built with the wrong argument types fails with ClassCastException when the action runs, not
 * when it is made.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.webkit.WebView;

import app.plugins.PluginStore;

import kotlin.Unit;

/**
 * Function0 by kind; first and second are what that kind works on.
 * 0 (Context, state): the welcome pages are done; "welcome_shown" in prefs "ui" keeps them from
 * showing again, and the state hides them.
 * 2 (Activity, WebView state): back in the plugin overlay; the page goes back while it has history,
 * then the activity finishes.
 * 3 (PluginStore, open callback): "Открыть гайд" opens the bundled guide plugin.
 * 4 (AppPreferences, Boolean state): flips "web_search" in prefs "ai" and the switch.
 * 5 (PreferencesStore, counter): clears the plugins' shared data; the counter reloads the list.
 * 7 (Function0, Function2 (said, answer)): the voice card's "Чат" button; runs the first (stops
 * listening while it listens), then opens the chat with an empty exchange.
 * 8 (voice launcher, status state): the voice card's "Готово" while listening; the microphone stops
 * and what was said so far is recognized.
 */
public final class UiAction implements functions.Action {
    public final int kind;
    public final Object first;
    public final Object second;

    public UiAction(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            // The flag is written with apply(), which writes to disk asynchronously, before the
            // second is given FALSE.
            case 0:
                ((Context) this.first).getSharedPreferences("ui", Context.MODE_PRIVATE).edit().putBoolean("welcome_shown", true).apply();
                ((P.Y_2) this.second).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 2: {
                // getValue() can be null. In that case, as when the page has no history left, the
                // activity finishes.
                WebView webView = (WebView) ((P.Y_2) this.second).getValue();
                if (webView != null && webView.canGoBack()) {
                    webView.goBack();
                } else {
                    ((Activity) this.first).finish();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                // If findById returns null for the guide id, the callback is never called and the
                // tap does nothing.
                PluginInfo guide = ((PluginStore) this.first).findById("nicalories.guide");
                if (guide != null) {
                    ((V1.c_2) this.second).l(guide);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                P.Y_2 webSearch = (P.Y_2) this.second;
                // The new value is the inverse of what the second holds: true becomes false. A
                // null value there would throw on unboxing.
                boolean enabled = !((Boolean) webSearch.getValue()).booleanValue();
                ((AppPreferences) this.first).prefs.edit().putBoolean("web_search", enabled).apply();
                // The preference gets the new value first, then the second gets the same value, so
                // the switch and the stored setting agree.
                webSearch.setValue(Boolean.valueOf(enabled));
                return Unit.INSTANCE;
            }
            case 5:
                ((PreferencesStore) this.first).prefs.edit().clear().apply();
                // Only the change matters: going from, say, 3 to 4 is what makes the counter's
                // readers reload. The number itself carries nothing.
                P.d0_2 counter = (P.d0_2) this.second;
                counter.h(counter.g() + 1);
                return Unit.INSTANCE;
            // The first runs before the chat callback, and the callback always gets two empty
            // strings.
            case 7:
                ((V1.a_2) this.first).a();
                ((V1.e_2) this.second).j("", "");
                return Unit.INSTANCE;
            // The status text is set before VoiceStop(false) is handed to the first, so the card
            // already reads "распознаю…" while recognition finishes.
            case 8:
                ((P.Y_2) this.second).setValue("распознаю…");
                ((V1.c_2) this.first).l(new VoiceStop(false));
                return Unit.INSTANCE;
            // Only the kinds above are valid. Any other kind throws IllegalStateException naming
            // that kind.
            default:
                throw new IllegalStateException("UiAction kind " + this.kind + " is not written");
        }
    }
}
