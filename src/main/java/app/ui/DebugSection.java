/*
 * Renders a developer block: a caption, a paragraph about plugins, a button that runs UiAction
 * kind 3 with pluginStore and onToggle, and an option row that shows debugEnabled and runs a
 * DebugAction. Both actions are cached in the composer slot and rebuilt only when their inputs
 * change. Each cached block sits between composer.T and composer.p(false), and that pairing must
 * be kept.
 */
package app.ui;

import app.plugins.PluginStore;
import kotlin.Unit;

public final class DebugSection implements V1.f_2 {
    public final P.Y_2 debugEnabled;
    public final PluginColors plugin;
    public final V1.c_2 onToggle;
    public final PluginStore pluginStore;

    public DebugSection(PluginColors pluginColors, PluginStore pluginStore, V1.c_2 onToggle, P.Y_2 debugEnabled) {
        this.plugin = pluginColors;
        this.pluginStore = pluginStore;
        this.onToggle = onToggle;
        this.debugEnabled = debugEnabled;
    }

    @Override
    public final Object h(Object receiver, Object composerArg, Object changedArg) {
        P.o_2 composer = (P.o_2) composerArg;
        int intValue = ((Number) changedArg).intValue();
        // When this check passes, the body is skipped through composer.N and nothing is drawn on
        // this pass.
        if ((intValue & 17) == 16 && composer.x()) {
            composer.N();
        } else {
            // The Russian texts read "For developers" for the caption, a note that a plugin is a
            // small HTML and JS site with a manifest.json packed as a zip that gets app data
            // through an SDK by permission, and "WebView debugging" for the row title.
            UiComponents.UppercaseLabel("Для разработчиков", null, this.plugin.foreground, composer, 6, 2);
            y.c_2.a(composer, androidx.compose.foundation.layout.c_2.b(b0.m_2.a, 8));
            L.k0_2.b("Плагин — это мини-сайт (HTML + JS) с manifest.json, упакованный в zip. Через SDK он получает данные приложения по разрешениям и стиль Nothing.", null, this.plugin.dim, V0.a_2.J(14), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058);
            y.c_2.a(composer, androidx.compose.foundation.layout.c_2.b(b0.m_2.a, 14));
            b0.p_2 buttonModifier = androidx.compose.foundation.layout.c_2.b(androidx.compose.foundation.layout.c_2.a, 50);
            composer.T(-1633490746);
            PluginStore pluginStore = this.pluginStore;
            boolean changed = composer.i(pluginStore);
            V1.c_2 callback = this.onToggle;
            boolean changedAll = changed | composer.g(callback);
            Object cached = composer.H();
            Object empty = P.k_2.a;
            // A new UiAction is made only when pluginStore or onToggle changed or the slot still
            // equals P.k_2.a, held in empty. Otherwise the stored action is reused, so the button
            // keeps the same callback object.
            if (changedAll || cached == empty) {
                cached = new UiAction(3, pluginStore, callback);
                composer.d0(cached);
            }
            V1.a_2 action = (V1.a_2) cached;
            composer.p(false);
            UiComponents.PressableButton(false, buttonModifier, false, null, action, ComposableSlotCache.openGuideLabel, composer, 196662, 12);
            y.c_2.a(composer, androidx.compose.foundation.layout.c_2.b(b0.m_2.a, 10));
            P.Y_2 mutableState = this.debugEnabled;
            boolean booleanValue = ((Boolean) mutableState.getValue()).booleanValue();
            composer.T(-1633490746);
            boolean storeChanged = composer.i(pluginStore);
            Object cachedToggle = composer.H();
            // This cache is keyed on pluginStore alone. mutableState is passed in when the action
            // is built but is not part of the key.
            if (storeChanged || cachedToggle == empty) {
                cachedToggle = new DebugAction(pluginStore, mutableState, 1);
                composer.d0(cachedToggle);
            }
            V1.a_2 action2 = (V1.a_2) cachedToggle;
            composer.p(false);
            // The row shows booleanValue, read from debugEnabled during this pass.
            UiComponents.SelectableOptionRow("Отладка WebView", "Подключай Chrome DevTools к плагинам через chrome://inspect", booleanValue, action2, composer, 54);
        }
        return Unit.INSTANCE;
    }
}
