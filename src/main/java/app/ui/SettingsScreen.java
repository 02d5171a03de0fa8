/*
 * Builds the settings screen as composable functions that emit cards in a fixed order: tab bar,
 * speech recognition, AI button placement, welcome, AI API settings and shared plugin data.
 * settingsScreen is the entry point; it lays out the scrolling column, puts a sectionHeader before
 * each card and hands the tab editor to tabList and the stored-data list to toolsSection. Values
 * are cached in composer slots, and each is created only when the slot read returns the empty
 * sentinel. Callers shift their change flags so that each callee finds its own arguments' bits in
 * its low slots. tabList and toolsSection each keep an integer counter whose value is checked
 * before their cached lists are reused.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.plugins.PluginStore;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

public abstract class SettingsScreen {
    /**
     * Display labels for thirteen dotted preference keys, grouped under diet, kitchen, diabetes,
     * meal plan and water prefixes.
     */
    public static final Object settingsLabels = MapsKt.mapOf(
        new Pair("diet.likes", "Любимые продукты"),
        new Pair("diet.avoid", "Не ест и аллергии"),
        new Pair("diet.stores", "Магазины"),
        new Pair("diet.cooktime", "Время на готовку"),
        new Pair("diet.meals", "Приёмов пищи в день"),
        new Pair("diet.budget", "Бюджет на еду в день, ₽"),
        new Pair("diet.shopevery", "Закупка раз в N дней"),
        new Pair("kitchen.tools", "Кухонная техника"),
        new Pair("kitchen.pantry", "Запасы дома"),
        new Pair("diabetes.settings", "Диабет: коэффициенты"),
        new Pair("diabetes.iob", "Диабет: активный инсулин"),
        new Pair("mealplan.today", "Меню на сегодня"),
        new Pair("water.today", "Вода за сегодня")
    );

    /**
     * Emits one uppercase caption unless (changed & 3) == 2 and composer.x() is true. In either
     * case, a non-null object from composer.r() gets a CallbackAdapter built from changed, 3 and
     * label in its d field.
     */
    public static final void sectionHeader(String label, P.o_2 composer, int changed) {
        composer.U(-1783339574);
        if ((changed & 3) != 2 || !composer.x()) {
            UiComponents.UppercaseLabel(label, androidx.compose.foundation.layout.b_2.k(b0.m_2.a, 4, 8, 0.0F, 0.0F, 12), 0L, composer, 54, 4);
        } else {
            composer.N();
        }
        P.q0_2 restartScope = composer.r();
        if (restartScope != null) {
            restartScope.d = new CallbackAdapter(changed, 3, label);
        }
    }

    /**
     * onTabsChanged, onShowWelcome and onClose must be non-null. apiConfig and pluginStore are not
     * checked here; they are read and passed through.
     */
    public static final void settingsScreen(final AppPreferences apiConfig, final PluginStore pluginStore, final V1.a_2 onTabsChanged, final V1.a_2 onShowWelcome, final V1.a_2 onClose, P.o_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(onTabsChanged, "onTabsChanged");
        Intrinsics.checkNotNullParameter(onShowWelcome, "onShowWelcome");
        Intrinsics.checkNotNullParameter(onClose, "onClose");
        composer.U(568139664);
        // composer.i picks one of two bits for each argument: apiConfig 4 or 2, pluginStore 32 or
        // 16, onShowWelcome 2048 or 1024, onClose 16384 or 8192. Bit 128, which mask 9363 also
        // tests, comes only from the caller's changed.
        int dirty = changed | (composer.i(apiConfig) ? 4 : 2) | (composer.i(pluginStore) ? 32 : 16) | (composer.i(onShowWelcome) ? 2048 : 1024) | (composer.i(onClose) ? 16384 : 8192);
        // Skipped only when no argument changed and the composer allows skipping
        if ((dirty & 9363) != 9362 || !composer.x()) {
            PluginColors palette = (PluginColors) composer.k(UiComponents.localColors);
            // Each cached value below follows the same steps: read the slot with composer.H();
            // only if it equals empty, build the value and pass it to composer.d0.
            Object rememberedScope = composer.H();
            P.T_2 empty = P.k_2.a;
            if (rememberedScope == empty) {
                rememberedScope = P.b_2.j(composer);
                composer.d0(rememberedScope);
            }
            CoroutineScope pluginHandle = (CoroutineScope) rememberedScope;
            composer.T(1849434622);
            Object rememberedKey = composer.H();
            if (rememberedKey == empty) {
                SharedPreferences sharedPreferences = apiConfig.prefs;
                // A missing "key" entry yields the "" default, and a null return is also mapped to
                // "", so this state never starts as null.
                String string = sharedPreferences.getString("key", "");
                rememberedKey = P.b_2.p(string == null ? "" : string);
                composer.d0(rememberedKey);
            }
            P.Y_2 mutableState = (P.Y_2) rememberedKey;
            Object rememberedModel = B1.d_2.g(composer, false, 1849434622);
            if (rememberedModel == empty) {
                SharedPreferences sharedPreferences2 = apiConfig.prefs;
                // The model falls back to the default name both when the entry is missing and when
                // it is blank. For example, a stored "  " passes the null check, and then isBlank
                // replaces it.
                String string2 = sharedPreferences2.getString("model", "deepseek-flash");
                if (string2 == null) {
                    string2 = "";
                }
                rememberedModel = P.b_2.p(StringsKt.isBlank(string2) ? "deepseek-flash" : string2);
                composer.d0(rememberedModel);
            }
            P.Y_2 mutableState2 = (P.Y_2) rememberedModel;
            Object rememberedStored = B1.d_2.g(composer, false, 1849434622);
            if (rememberedStored == empty) {
                // The URL is read through apiConfig.getUrl() rather than straight from prefs like
                // the key and model.
                rememberedStored = P.b_2.p(apiConfig.getUrl());
                composer.d0(rememberedStored);
            }
            P.Y_2 mutableState3 = (P.Y_2) rememberedStored;
            Object rememberedFirstFlag = B1.d_2.g(composer, false, 1849434622);
            if (rememberedFirstFlag == empty) {
                // Two flags start false and the next state starts null. None of them is read in
                // this function; they only reach ApiSettingsPanel.
                rememberedFirstFlag = P.b_2.p(Boolean.FALSE);
                composer.d0(rememberedFirstFlag);
            }
            P.Y_2 mutableState4 = (P.Y_2) rememberedFirstFlag;
            Object rememberedSecondFlag = B1.d_2.g(composer, false, 1849434622);
            if (rememberedSecondFlag == empty) {
                rememberedSecondFlag = P.b_2.p(Boolean.FALSE);
                composer.d0(rememberedSecondFlag);
            }
            P.Y_2 mutableState5 = (P.Y_2) rememberedSecondFlag;
            Object rememberedNullable = B1.d_2.g(composer, false, 1849434622);
            if (rememberedNullable == empty) {
                rememberedNullable = P.b_2.p(null);
                composer.d0(rememberedNullable);
            }
            P.Y_2 mutableState6 = (P.Y_2) rememberedNullable;
            composer.p(false);
            // (dirty >> 9) & 112 moves onClose's bits into the callee's second slot: 16384 >> 9 is
            // 32 and 8192 >> 9 is 16, and mask 112 keeps both.
            U1.a_2.a(false, onClose, composer, (dirty >> 9) & 112, 1);
            b0.p_2 scrollModifier = U1.a_2.G(y.c_2.d(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.b, palette.background, i0.D_2.a)), U1.a_2.F(composer), true);
            y.s_2 columnPolicy = y.r_2.a(y.j_2.g(16), b0.c_2.q, composer, 6);
            int compoundKey = composer.P_3;
            P.k0_2 localMap = composer.m();
            b0.p_2 materialized = b0.a_2.c(composer, androidx.compose.foundation.layout.b_2.h(scrollModifier, 20, 16));
            y0.j_2.d.getClass();
            y0.z_2 nodeFactory = y0.i.b;
            composer.W();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.g0();
            }
            P.b_2.t(composer, y0.i.e, columnPolicy);
            P.b_2.t(composer, y0.i.d, localMap);
            y0.h_2 setCompoundKey = y0.i.f;
            if (composer.O || !Intrinsics.areEqual(composer.H(), Integer.valueOf(compoundKey))) {
                B1.d_2.s(compoundKey, composer, compoundKey, setCompoundKey);
            }
            P.b_2.t(composer, y0.i.c, materialized);
            // Shifting by 3 aligns the caller's bits with the callees' slots. onClose's 16384 or
            // 8192 becomes 2048 or 1024, which mask 7168 keeps for ScreenHeader. pluginStore's 32
            // or 16 becomes 4 or 2, which mask 126 keeps for tabList and mask 14 keeps for
            // toolsSection.
            int shifted = dirty >> 3;
            UiComponents.ScreenHeader(LocalDate.now(), "Настройки", null, onClose, null, composer, (shifted & 7168) | 48, 20);
            sectionHeader("Нижняя панель", composer, 6);
            tabList(pluginStore, onTabsChanged, composer, shifted & 126);
            sectionHeader("Распознавание речи", composer, 6);
            UiComponents.ContentCard(null, X.j_2.d(-1303176760, new SpeechSettingsContent(palette, 4), composer), composer, 48);
            sectionHeader("Кнопка ИИ", composer, 6);
            Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.b);
            composer.T(1849434622);
            Object rememberedMode = composer.H();
            if (rememberedMode == empty) {
                AssistantService.Companion.getClass();
                // The mode is read from AssistantService.readAiButtonMode(context) only when the
                // slot is first filled.
                rememberedMode = P.b_2.p(AssistantService.readAiButtonMode(context));
                composer.d0(rememberedMode);
            }
            P.Q0_2 modeState = (P.Y_2) rememberedMode;
            composer.p(false);
            P1.a_2 modes;
            // Titles are added in AiButtonPlacement.ENTRIES order. This lets the selected mode's
            // ordinal index its own title in choiceRow. Reordering either side would make the
            // highlight and the selection disagree.
            ArrayList modeTitles = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(modes = AiButtonPlacement.ENTRIES, 10));
            J1.c_2 modeIterator = new J1.c_2(modes, 0);
            while (modeIterator.hasNext()) {
                modeTitles.add(((AiButtonPlacement) modeIterator.next()).title);
            }
            // The current mode's ordinal picks the highlighted title; for example, the third
            // ENTRIES value gives index 2.
            int ordinal = ((AiButtonPlacement) modeState.getValue()).ordinal();
            composer.T(-1633490746);
            // The selection callback captures context and modeState. It is built again when
            // composer.i(context) returns true or the slot is empty.
            boolean contextChanged = composer.i(context);
            Object rememberedSelect = composer.H();
            if (contextChanged || rememberedSelect == empty) {
                rememberedSelect = new ActionLambda(6, context, modeState);
                composer.d0(rememberedSelect);
            }
            V1.c_2 onModeSelected = (V1.c_2) rememberedSelect;
            composer.p(false);
            UiComponents.SegmentedSelector(modeTitles, ordinal, onModeSelected, null, composer, 0);
            sectionHeader("Приветствие", composer, 6);
            UiComponents.ContentCard(null, X.j_2.d(373192383, new SetupCardContent(palette, onShowWelcome, 0), composer), composer, 48);
            sectionHeader("ИИ · голосовые команды и фото", composer, 6);
            // ApiSettingsPanel takes pluginHandle and the six states in this order: key,
            // null-started value, first flag, model, URL, second flag. Swapping them would bind
            // the wrong state to each parameter.
            UiComponents.ContentCard(null, X.j_2.d(1172766912, new ApiSettingsPanel(palette, apiConfig, pluginHandle, mutableState, mutableState6, mutableState4, mutableState2, mutableState3, mutableState5), composer), composer, 48);
            sectionHeader("Общие данные плагинов", composer, 6);
            toolsSection(pluginStore, composer, shifted & 14);
            // A second node, built with the same steps as the column, holds the footer caption.
            b0.p_2 footerModifier = androidx.compose.foundation.layout.b_2.i(androidx.compose.foundation.layout.c_2.a, 0.0f, 12, 1);
            w0.I_2 boxPolicy = y.n_2.d(b0.c_2.i, false);
            int footerKey = composer.P_3;
            P.k0_2 footerLocalMap = composer.m();
            b0.p_2 footerMaterialized = b0.a_2.c(composer, footerModifier);
            y0.j_2.d.getClass();
            y0.z_2 footerNodeFactory = y0.i.b;
            composer.W();
            if (composer.O) {
                composer.l(footerNodeFactory);
            } else {
                composer.g0();
            }
            P.b_2.t(composer, y0.i.e, boxPolicy);
            P.b_2.t(composer, y0.i.d, footerLocalMap);
            y0.h_2 footerSetKey = y0.i.f;
            if (composer.O || !Intrinsics.areEqual(composer.H(), Integer.valueOf(footerKey))) {
                B1.d_2.s(footerKey, composer, footerKey, footerSetKey);
            }
            P.b_2.t(composer, y0.i.c, footerMaterialized);
            UiComponents.UppercaseLabel("Mealdeck · 3.0", null, 0L, composer, 0, 6);
            composer.p(true);
            composer.p(true);
        } else {
            composer.N();
        }
        // This runs whether or not the body was drawn; SettingsAction captures the original
        // changed value, not dirty.
        P.q0_2 restartScope = composer.r();
        if (restartScope != null) {
            restartScope.d = new SettingsAction(apiConfig, pluginStore, onTabsChanged, onShowWelcome, onClose, changed);
        }
    }

    /**
     * Shows the stored preference keys in a card. pluginStore's bit 4 or 2 is merged only when the
     * caller left bits 6 clear. For example, changed 0 with composer.i false gives 2, and 2 & 3 ==
     * 2 leaves the decision to composer.x().
     */
    public static final void toolsSection(PluginStore pluginStore, P.o_2 composer, int changed) {
        composer.U(267816199);
        if ((((changed & 6) == 0 ? (composer.i(pluginStore) ? 4 : 2) | changed : changed) & 3) != 2 || !composer.x()) {
            PluginColors palette = (PluginColors) composer.k(UiComponents.localColors);
            Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.b);
            composer.T(1849434622);
            Object rememberedStore = composer.H();
            P.T_2 empty = P.k_2.a;
            if (rememberedStore == empty) {
                // One PreferencesStore is built from the Context current when the slot is first
                // filled, and it is not rebuilt afterwards.
                rememberedStore = new PreferencesStore(context);
                composer.d0(rememberedStore);
            }
            PreferencesStore preferencesStore = (PreferencesStore) rememberedStore;
            Object rememberedRefresh = B1.d_2.g(composer, false, 1849434622);
            if (rememberedRefresh == empty) {
                // The counter starts at 0, and its value is checked before the key list below is
                // reused.
                rememberedRefresh = new P.d0_2(0);
                composer.d0(rememberedRefresh);
            }
            P.d0_2 refreshKey = (P.d0_2) rememberedRefresh;
            composer.p(false);
            composer.T(5004770);
            boolean keyChanged = composer.e(refreshKey.g());
            Object rememberedKeys = composer.H();
            // listKeys() runs only when composer.e(refreshKey.g()) returns true or the slot is
            // empty; otherwise the earlier list is returned unchanged.
            if (keyChanged || rememberedKeys == empty) {
                rememberedKeys = preferencesStore.listKeys();
                composer.d0(rememberedKeys);
            }
            List list = (List) rememberedKeys;
            composer.p(false);
            // The card receives the list together with the same store and refreshKey that the list
            // above depends on.
            UiComponents.ContentCard(null, X.j_2.d(-845944955, new GrantedPluginsList(palette, list, preferencesStore, pluginStore, refreshKey), composer), composer, 48);
        } else {
            composer.N();
        }
        P.q0_2 restartScope = composer.r();
        if (restartScope != null) {
            restartScope.d = new ActionLambda2(pluginStore, changed);
        }
    }

    /**
     * Edits the tab bar with one card of current tabs and, when there are any, one card of visible
     * plugin routes missing from the bar. pluginStore sets bit 4 or 2 and onTabsChanged sets bit
     * 32 or 16, each only when the caller left that slot's bits (6 or 48) clear.
     */
    public static final void tabList(PluginStore pluginStore, V1.a_2 onTabsChanged, P.o_2 composer, int changed) {
        int dirty;
        composer.U(-1260218059);
        if ((changed & 6) == 0) {
            dirty = changed | (composer.i(pluginStore) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.i(onTabsChanged) ? 32 : 16;
        }
        // Mask 19 keeps bits 1, 2 and 16. A value of 18 means 2 and 16 are set and 1 is clear; any
        // other value draws the body.
        if ((dirty & 19) != 18 || !composer.x()) {
            PluginColors palette = (PluginColors) composer.k(UiComponents.localColors);
            Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.b);
            composer.T(1849434622);
            Object rememberedRefresh = composer.H();
            P.T_2 empty = P.k_2.a;
            // One counter serves both cached lists below and both TabChipsContent cards.
            if (rememberedRefresh == empty) {
                rememberedRefresh = new P.d0_2(0);
                composer.d0(rememberedRefresh);
            }
            P.d0_2 refreshKey = (P.d0_2) rememberedRefresh;
            composer.p(false);
            composer.T(5004770);
            boolean keyChanged = composer.e(refreshKey.g());
            Object rememberedTabs = composer.H();
            // Tabs are loaded from TabRoutes.loadTabs(context, pluginStore) on the first run and
            // again whenever composer.e(refreshKey.g()) returns true.
            if (keyChanged || rememberedTabs == empty) {
                rememberedTabs = TabRoutes.loadTabs(context, pluginStore);
                composer.d0(rememberedTabs);
            }
            List tabs = (List) rememberedTabs;
            composer.p(false);
            composer.T(5004770);
            boolean hiddenKeyChanged = composer.e(refreshKey.g());
            Object rememberedHidden = composer.H();
            // This list is rebuilt under the same kind of check as tabs. It has to come after them
            // because it filters against the tabs list read in this run.
            if (hiddenKeyChanged || rememberedHidden == empty) {
                // Routes of visible plugins that are not on the tab bar
                List listAllPlugins = pluginStore.listAllPlugins();
                ArrayList visiblePlugins = new ArrayList();
                for (Object plugin : listAllPlugins) {
                    // A plugin whose manifest sets hidden is left out of this list, whether or not
                    // it is on the tab bar.
                    if (!((PluginInfo) plugin).manifest.hidden) {
                        visiblePlugins.add(plugin);
                    }
                }
                ArrayList visibleRoutes = new ArrayList(CollectionsKt.collectionSizeOrDefault(visiblePlugins, 10));
                Iterator it = visiblePlugins.iterator();
                while (it.hasNext()) {
                    List routes = TabRoutes.routes;
                    visibleRoutes.add(TabRoutes.routeForPlugin(((PluginInfo) it.next()).manifest.id));
                }
                ArrayList hiddenRoutes = new ArrayList();
                for (Object route : visibleRoutes) {
                    // Example: if plugins A and B are visible and only A's route is in tabs, and
                    // C's manifest sets hidden, the result is [route of B].
                    if (!tabs.contains((String) route)) {
                        hiddenRoutes.add(route);
                    }
                }
                rememberedHidden = hiddenRoutes;
                composer.d0(rememberedHidden);
            }
            List hidden = (List) rememberedHidden;
            composer.p(false);
            UiComponents.ContentCard(null, X.j_2.d(-1909156429, new TabChipsContent(tabs, context, pluginStore, onTabsChanged, palette, refreshKey, 0), composer), composer, 48);
            composer.T(111285268);
            // The caption and second card appear only when the list is non-empty. The last
            // TabChipsContent argument, 0 for tabs and 1 here, tells the two cards apart.
            if (!hidden.isEmpty()) {
                UiComponents.UppercaseLabel("Скрытые", androidx.compose.foundation.layout.b_2.k(b0.m_2.a, 4, 4, 0.0F, 0.0F, 12), 0L, composer, 54, 4);
                UiComponents.ContentCard(null, X.j_2.d(627393720, new TabChipsContent(hidden, context, pluginStore, onTabsChanged, palette, refreshKey, 1), composer), composer, 48);
            }
            composer.p(false);
            UiComponents.UppercaseLabel("Вкладки можно листать свайпом", androidx.compose.foundation.layout.b_2.k(b0.m_2.a, 4, 0.0F, 0.0F, 0.0F, 14), 0L, composer, 54, 4);
        } else {
            composer.N();
        }
        P.q0_2 restartScope = composer.r();
        if (restartScope != null) {
            restartScope.d = new ThunkComposable(pluginStore, onTabsChanged, changed, 2);
        }
    }

    /**
     * Passes counter.g() + 1 to counter.h() and only then calls action.a(); for a counter at 3,
     * the value handed over is 4. In tabList and toolsSection, the value from g() is what
     * composer.e checks before their lists are reloaded.
     */
    public static final void incrementAndRun(V1.a_2 action, P.d0_2 counter) {
        counter.h(counter.g() + 1);
        action.a();
    }

    // Description of the plugin behind a tab route, cut to 70 characters
    public static final String titleFor(PluginStore pluginStore, String route) {
        PluginInfo plugin;
        PluginManifest manifest;
        // A route with no plugin id, an id with no stored plugin, a null manifest or a null
        // description each leave title null, which becomes "". A 100-character description yields
        // its first 70 characters; a shorter one is returned whole.
        String pluginId = TabRoutes.pluginIdFromRoute(route);
        String title = null;
        if (pluginId != null && (plugin = pluginStore.findById(pluginId)) != null && (manifest = plugin.manifest) != null) {
            String description = manifest.description;
            if (description != null) {
                title = StringsKt.take(description, 70);
            }
        }
        return title == null ? "" : title;
    }
}
