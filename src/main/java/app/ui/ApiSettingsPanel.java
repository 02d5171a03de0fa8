/*
 * Builds the body of the DeepSeek connection settings card, called through h with the card scope,
 * the composer and a flag word. The key, model and address fields each show their holder's value
 * and write back through a SettingsSaver built with the store, that holder, keyError and a
 * distinct index 0, 1 or 2. The web search row keeps its own cached copy of the "web_search"
 * preference. Below it sits a main button, replaced by loading dots while showDivider is true,
 * then keyError's message when one is set, and a final button; both buttons run MultiAction2
 * actions.
 */
package app.ui;

import androidx.compose.foundation.layout.FillElement;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

/* Settings card for the DeepSeek connection: API key, model, API address and the web search switch. */
public final class ApiSettingsPanel implements V1.f_2 {

    /**
     * Colours used here: dim for the explanatory text, foreground or red for the status line, and
     * the whole set is passed into the main button's content.
     */
    public final PluginColors theme;
    /**
     * Preferences object given to all three savers and to every action built in h; a different
     * instance rebuilds them, and its prefs supply the first web search value.
     */
    public final AppPreferences store;
    /**
     * Handed only to the main button's MultiAction2; a new scope rebuilds that action.
     */
    public final CoroutineScope coroutineScope;
    /**
     * Key text shown in the first field and passed into the main button's content; a blank value
     * disables that button.
     */
    public final P.Y_2 apiKey;
    /**
     * Holds null or a Pair of Boolean and message; given to all three savers and to both
     * MultiAction2 actions, and read near the end to draw the status line.
     */
    public final P.Y_2 keyError;
    /**
     * Decides how the key field renders its text and is the holder the toggle button next to that
     * field is built with.
     */
    public final P.Y_2 keyVisible;
    public final P.Y_2 model;
    public final P.Y_2 address;
    /**
     * While true the loading dots take the main button's place; it is also captured by the main
     * button's action.
     */
    public final P.Y_2 showDivider;

    public ApiSettingsPanel(PluginColors theme, AppPreferences store, CoroutineScope coroutineScope, P.Y_2 apiKey, P.Y_2 keyError, P.Y_2 keyVisible, P.Y_2 model, P.Y_2 address, P.Y_2 showDivider) {
        this.theme = theme;
        this.store = store;
        this.coroutineScope = coroutineScope;
        this.apiKey = apiKey;
        this.keyError = keyError;
        this.keyVisible = keyVisible;
        this.model = model;
        this.address = address;
        this.showDivider = showDivider;
    }

    @Override
    public final Object h(Object scope, Object composer2, Object flags) {
        y.t_2 nCard = (y.t_2) scope;
        P.o_2 composer = (P.o_2) composer2;
        int i = ((Number) flags).intValue();
        Intrinsics.checkNotNullParameter(nCard, "$this$NCard");
        // The body is skipped only when bit 4 of the flags is set, bit 0 is clear and composer.x()
        // is true: 16 or 48 can skip, 17 never does; composer.N() is called before returning.
        if ((i & 17) == 16 && composer.x()) {
            composer.N();
            return Unit.INSTANCE;
        }
        PluginColors pluginColors = this.theme;
        long textSecondary = pluginColors.dim;
        long primaryTextColor = V0.a_2.J(14);
        long hintTextColor = V0.a_2.J(20);
        L.k0_2.b("Голосовой ассистент (кнопка ИИ) и плагины работают через DeepSeek API. Ассистент сам выбирает, какой плагин выполнит команду, поэтому «добавь сахар 5 грамм» или «мой вес 80» работают без выбора. Ключ хранится только на этом телефоне. Получить ключ: platform.deepseek.com", null, textSecondary, primaryTextColor, null, null, 0L, null, hintTextColor, 0, false, 0, 0, null, composer, 3072, 6, 130034);
        b0.p_2 padVertical = androidx.compose.foundation.layout.c_2.b(b0.m_2.a, 14);
        y.c_2.a(composer, padVertical);
        String str = (String) this.apiKey.getValue();
        composer.T(-1746271574);
        AppPreferences apiConfig = this.store;
        boolean changedInstance = composer.i(apiConfig);
        Object rememberedValue = composer.H();
        P.T_2 emptyKey = P.k_2.a;
        // The saver is reused across runs and rebuilt only when composer.i reports a different
        // store or nothing is cached yet (emptyKey); most savers and actions below are cached the
        // same way, keyed on what they capture.
        if (changedInstance || rememberedValue == emptyKey) {
            rememberedValue = new SettingsSaver(apiConfig, this.apiKey, this.keyError, 0);
            composer.d0(rememberedValue);
        }
        composer.p(false);
        FillElement heightIn = androidx.compose.foundation.layout.c_2.a;
        P.Y_2 mutableState = this.keyVisible;
        // Evaluated on every run, so flipping keyVisible changes the rendering without rebuilding
        // the saver.
        O0.F_2 visualTransformation = ((Boolean) mutableState.getValue()).booleanValue() ? O0.E_2.a : new O0.q_2();
        UiComponents.InputField(str, (V1.c_2) rememberedValue, "API-ключ", false, null, heightIn, false, false, visualTransformation, null, composer, 196992, 728);
        composer.T(5004770);
        Object rememberedValue2 = composer.H();
        // Built only when nothing is cached; no key is checked, so the action keeps the keyVisible
        // holder it first received.
        if (rememberedValue2 == emptyKey) {
            rememberedValue2 = new BooleanStateAction(mutableState, 12);
            composer.d0(rememberedValue2);
        }
        composer.p(false);
        L.W_2.c((V1.a_2) rememberedValue2, null, false, null, null, null, X.j_2.d(58737123, new ContentLambda3(mutableState, 1), composer), composer, 805306374, 510);
        String str2 = (String) this.model.getValue();
        composer.T(-1746271574);
        boolean changedInstance2 = composer.i(apiConfig);
        Object rememberedValue3 = composer.H();
        P.Y_2 errorState = keyError;
        if (changedInstance2 || rememberedValue3 == emptyKey) {
            // Same caching as the key saver; index 1 and the model holder set it apart.
            SettingsSaver settingsSaver = new SettingsSaver(apiConfig, this.model, errorState, 1);
            rememberedValue3 = settingsSaver;
            composer.d0(rememberedValue3);
        }
        composer.p(false);
        UiComponents.InputField(str2, (V1.c_2) rememberedValue3, "Модель", false, null, heightIn, false, false, null, null, composer, 196992, 984);
        y.c_2.a(composer, androidx.compose.foundation.layout.c_2.b(b0.m_2.a, 10));
        String str3 = (String) this.address.getValue();
        composer.T(-1746271574);
        boolean changedInstance3 = composer.i(apiConfig);
        Object rememberedValue4 = composer.H();
        P.Y_2 errorState2 = keyError;
        if (changedInstance3 || rememberedValue4 == emptyKey) {
            // Index 2 with the address holder; keyError is shared with the other two savers.
            SettingsSaver settingsSaver2 = new SettingsSaver(apiConfig, this.address, errorState2, 2);
            rememberedValue4 = settingsSaver2;
            composer.d0(rememberedValue4);
        }
        composer.p(false);
        UiComponents.InputField(str3, (V1.c_2) rememberedValue4, "Адрес API", false, null, heightIn, false, false, null, null, composer, 196992, 984);
        y.c_2.a(composer, androidx.compose.foundation.layout.c_2.b(b0.m_2.a, 14));
        composer.T(1849434622);
        Object rememberedWebSearch = composer.H();
        if (rememberedWebSearch == emptyKey) {
            // The preference is read, with true as the default when absent, only when nothing is
            // cached; later runs use the cached holder, so changes made to the preference
            // elsewhere do not show while it stays cached.
            boolean webSearch = apiConfig.prefs.getBoolean("web_search", true);
            rememberedWebSearch = P.b_2.p(Boolean.valueOf(webSearch));
            composer.d0(rememberedWebSearch);
        }
        P.Q0_2 webSearchState = (P.Y_2) rememberedWebSearch;
        composer.p(false);
        boolean booleanValue = ((Boolean) webSearchState.getValue()).booleanValue();
        composer.T(-1633490746);
        boolean changedInstance4 = composer.i(apiConfig);
        Object rememberedValue5 = composer.H();
        if (changedInstance4 || rememberedValue5 == emptyKey) {
            // UiAction mode 4 receives both the store and the cached holder, keyed only on the
            // store.
            UiAction action = new UiAction(4, apiConfig, webSearchState);
            rememberedValue5 = action;
            composer.d0(rememberedValue5);
        }
        composer.p(false);
        UiComponents.SelectableOptionRow("Плагины ищут данные в интернете", "Например, калорийность продукта: ИИ берёт цифры с сайтов через DeepSeek Search, а не по памяти. ≈ $0.00075 за поиск", booleanValue, (V1.a_2) rememberedValue5, composer, 54);
        y.c_2.a(composer, androidx.compose.foundation.layout.c_2.b(b0.m_2.a, 14));
        P.Y_2 showDividerState = this.showDivider;
        boolean availableState = ((Boolean) showDividerState.getValue()).booleanValue();
        b0.m_2 modifierCompanion = b0.m_2.a;
        // While showDivider is true only the loading dots are drawn; otherwise the main button is
        // drawn at height 52 on top of heightIn.
        if (availableState) {
            composer.T(-1657866379);
            UiComponents.LoadingDots(0, 6, composer, androidx.compose.foundation.layout.b_2.i(modifierCompanion, 0.0f, 18, 1));
            composer.p(false);
        } else {
            composer.T(-1657762653);
            b0.p_2 sizeIn = androidx.compose.foundation.layout.c_2.b(heightIn, 52);
            // Enabled only when the key has a non-whitespace character: "" and "   " both disable
            // the button, " k " enables it.
            boolean available2 = !StringsKt.isBlank((String) this.apiKey.getValue());
            composer.T(-1224400529);
            P.Y_2 errorState3 = keyError;
            boolean i3 = composer.i(coroutineScope) | composer.i(apiConfig);
            Object rememberedValue6 = composer.H();
            CoroutineScope scopeHandle = coroutineScope;
            // Rebuilt when the scope or the store instance changes. showDivider and keyError
            // are captured from the first build.
            if (i3 || rememberedValue6 == emptyKey) {
                MultiAction2 anonClass2 = new MultiAction2(scopeHandle, showDividerState, apiConfig, errorState3);
                rememberedValue6 = anonClass2;
                composer.d0(rememberedValue6);
            }
            V1.a_2 pAction2 = (V1.a_2) rememberedValue6;
            composer.p(false);
            PluginColors pluginColors2 = pluginColors;
            // The button's content receives the colours and the apiKey holder, so it follows the
            // current key text.
            X.d_2 keepAll = X.j_2.d(-1089518434, new ComposableSlot(
                    1, pluginColors2, this.apiKey), composer);
            UiComponents.PressableButton(true, sizeIn, available2, null, pAction2, keepAll, composer, 196662, 8);
            pluginColors = pluginColors2;
            composer.p(false);
        }
        // A null value draws nothing; Pair(true, msg) shows msg in foreground, Pair(false, msg) in
        // red, 10 below the row above.
        Pair status = (Pair) keyError.getValue();
        composer.T(1747663684);
        if (status != null) {
            boolean glyphId = (Boolean) status.getFirst();
            String title = (String) status.getSecond();
            y.c_2.a(composer, androidx.compose.foundation.layout.c_2.b(b0.m_2.a, 10));
            L.k0_2.b(title, null, glyphId ? pluginColors.foreground : pluginColors.red, V0.a_2.J(14), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058);
        }
        composer.p(false);
        y.c_2.a(composer, androidx.compose.foundation.layout.c_2.b(b0.m_2.a, 6));
        composer.T(-1224400529);
        boolean changedInstance5 = composer.i(apiConfig);
        Object rememberedValue7 = composer.H();
        if (changedInstance5 || rememberedValue7 == emptyKey) {
            // MultiAction2 mode 3 gets the store with the model, address and keyError holders; it
            // is keyed only on the store.
            MultiAction2 action2 = new MultiAction2(apiConfig, model, address, keyError, 3);
            rememberedValue7 = action2;
            composer.d0(rememberedValue7);
        }
        composer.p(false);
        // Last row of the card: its action is the one cached just above and its content the fixed
        // ComposableLambdas2.lambda2.
        L.W_2.c((V1.a_2) rememberedValue7, null, false, null, null, null, ComposableLambdas2.lambda2, composer, 805306368, 510);
        return Unit.INSTANCE;
    }
}
