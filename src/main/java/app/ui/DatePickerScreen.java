/*
 * Renders the main app screen inside one composable lambda and keeps its shared state across
 * recompositions. It loads the tab list from the plugin store, then shows one of three views: the
 * open plugin's chat screen when an open plugin id is set, otherwise the settings screen when that
 * flag is true, otherwise a pager of tabs with a bottom tab bar and, outside BAR mode, a separate
 * assistant button. After the active view it adds an assistant sheet and an onboarding screen when
 * their flags are true. A remembered OrderedRegistry of cached web views, a per-plugin version map
 * and a long revision counter are shared by handleSelection and the install, open and page
 * callbacks. handleSelection stores a result string, bumps that revision, evicts the plugin's
 * cached web views and then either routes to the plugin's tab or opens the plugin directly.
 */
package app.ui;

import android.content.Context;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.plugins.PluginStore;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

/**
 * The fields are read on every call of j; onConfirm, settings, onSelect and repository also go
 * through the composer's change checks, and a true check rebuilds the remembered callback or
 * effect that captures them.
 */
public final class DatePickerScreen implements V1.e_2 {
    /**
     * Added to the refresh count to form the tabs key, and also used as the key for the remembered
     * date and for the web-view resume effect.
     */
    public final int offset;
    /**
     * Preferred tab id; if the loaded tabs lack it, the first tab is used instead, and an empty
     * tab list makes that first call throw NoSuchElementException.
     */
    public final String selectedId;
    public final V1.a_2 onConfirm;
    public final PluginRequest settings;
    public final PluginStore repository;
    public final V1.c_2 onSelect;
    /**
     * Only passed on to the settings screen.
     */
    public final AppPreferences sheetState;

    public DatePickerScreen(int i, String str, V1.a_2 action, PluginRequest plugins, PluginStore repository, V1.c_2 sink, AppPreferences state) {
        this.offset = i;
        this.selectedId = str;
        this.onConfirm = action;
        this.settings = plugins;
        this.repository = repository;
        this.onSelect = sink;
        this.sheetState = state;
    }

    /**
     * The first eight parameters match the values PluginOpenAction captures in j, in the same
     * order, followed by the plugin id and the result string. The query holder is written before
     * anything else, so it holds the result even when the result is empty.
     */
    public static final void handleSelection(OrderedRegistry webViewController, Z.v_2 pluginVersions, List plugins, V1.c_2 callbacks,
            P.Y_2 query, P.e0_2 revision, P.Y_2 showSettings, P.Y_2 openPluginId, String id, String result) {
        query.setValue(result);
        // The version stored for the plugin further down is read after this step, so it sees the
        // incremented value: a revision of 4 is stored as 5.
        revision.h(revision.g() + 1L);
        // An empty result skips web-view eviction and the version update, but settings is still
        // closed and the routing below still runs.
        if (result.length() > 0) {
            Intrinsics.checkNotNullParameter(id, "pluginId");
            LinkedHashMap registry = webViewController.registry;
            Iterable keys = (Iterable) registry.keySet();
            // Keys are collected in one pass and removed in a second, so the LinkedHashMap's key
            // set is never changed while it is being iterated, which would throw
            // ConcurrentModificationException.
            ArrayList matching = new ArrayList<>();
            for (Object key : keys) {
                // cached web views are keyed as "<pluginId>|..."
                if (StringsKt.startsWith((String) key, id.concat("|"), false)) {
                    matching.add(key);
                }
            }
            for (String key : (ArrayList<String>) matching) {
                // remove returns null when nothing is stored under the key, and that case is
                // skipped; each removed holder's web view is destroyed rather than only dropped
                // from the map.
                WebViewHolder holder = (WebViewHolder) registry.remove(key);
                if (holder != null) {
                    holder.webView.destroy();
                }
            }
            pluginVersions.put(id, revision.g());
        }
        // Settings is closed on every call, whatever the result.
        showSettings.setValue(Boolean.FALSE);
        String route = TabRoutes.routeForPlugin(id);
        // When the plugin's route is one of the current tabs, the open-plugin id is cleared and
        // the route goes to callbacks, so j shows the pager; otherwise the id is set and j shows
        // the plugin screen in place of both the pager and settings.
        if (plugins.contains(route)) {
            openPluginId.setValue(null);
            callbacks.l(route);
            return;
        }
        openPluginId.setValue(id);
    }

    /**
     * p0 is cast to the composer and only the low two bits of p1 are kept. Every remembered value
     * below follows one pattern: the stored value is rebuilt and stored again only when it equals
     * the empty marker or a change check on its inputs is true, so state and callbacks survive
     * recomposition until their inputs change.
     */
    @Override
    public final Object j(Object p0, Object p1) {
        P.o_2 composer = (P.o_2) p0;
        int changed = ((Number) p1).intValue() & 3;
        // In this case the body returns without emitting or remembering anything.
        if (changed == 2 && composer.x()) {
            composer.N();
            return Unit.INSTANCE;
        }
        PluginColors colors = (PluginColors) composer.k(UiComponents.localColors);
        Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.b);
        composer.T(1849434622);
        Object rememberedCounter = composer.H();
        P.T_2 empty = P.k_2.a;
        if (rememberedCounter == empty) {
            rememberedCounter = new P.d0_2(0);
            composer.d0(rememberedCounter);
        }
        // refreshCounter starts at 0 and is handed, together with onConfirm, to the StepAction
        // built further down.
        P.d0_2 refreshCounter = (P.d0_2) rememberedCounter;
        composer.p(false);
        int refreshCount = refreshCounter.g();
        int offset = this.offset;
        // tabsKey is a plain sum: count 2 with offset 3 gives 5, and the tab list is reloaded when
        // this sum or the tabs revision changes; count 3 with offset 2 also gives 5, so that swap
        // is not seen as a change by this key.
        int tabsKey = refreshCount + offset;
        composer.T(5004770);
        boolean offsetChanged = composer.e(offset);
        Object rememberedDate = composer.H();
        // The date is taken once and replaced only when the offset check is true, so it does not
        // advance on its own while the screen stays composed.
        if (offsetChanged || rememberedDate == empty) {
            rememberedDate = LocalDate.now();
            composer.d0(rememberedDate);
        }
        LocalDate date = (LocalDate) rememberedDate;
        composer.p(false);
        Object[] settingsInputs = new Object[0];
        composer.T(1849434622);
        Object settingsInit = composer.H();
        if (settingsInit == empty) {
            // The int passed to DefaultValueSupplier picks the default; 0 to 3 serve the settings
            // flag, assistant visibility, assistant flag and open plugin id, which are later read
            // as Boolean, Boolean, Boolean and nullable String.
            settingsInit = new DefaultValueSupplier(0);
            composer.d0(settingsInit);
        }
        V1.a_2 settingsDefault = (V1.a_2) settingsInit;
        composer.p(false);
        P.Y_2 showSettings = (P.Y_2) U1.a_2.E(settingsInputs, null, settingsDefault, composer, 3072, 6);
        Object[] assistantInputs = new Object[0];
        composer.T(1849434622);
        Object assistantInit = composer.H();
        if (assistantInit == empty) {
            assistantInit = new DefaultValueSupplier(1);
            composer.d0(assistantInit);
        }
        V1.a_2 assistantDefault = (V1.a_2) assistantInit;
        composer.p(false);
        P.Y_2 assistantVisible = (P.Y_2) U1.a_2.E(assistantInputs, null, assistantDefault, composer, 3072, 6);
        Object[] flagInputs = new Object[0];
        composer.T(1849434622);
        Object flagInit = composer.H();
        if (flagInit == empty) {
            flagInit = new DefaultValueSupplier(2);
            composer.d0(flagInit);
        }
        V1.a_2 flagDefault = (V1.a_2) flagInit;
        composer.p(false);
        P.Y_2 assistantFlag = (P.Y_2) U1.a_2.E(flagInputs, null, flagDefault, composer, 3072, 6);
        Object[] onboardingInputs = new Object[0];
        composer.T(5004770);
        boolean contextChanged = composer.i(context);
        Object onboardingInit = composer.H();
        if (contextChanged || onboardingInit == empty) {
            // Unlike the other defaults, this one is built from the context and is rebuilt when
            // the context check is true.
            onboardingInit = new StartupAction(context, 0);
            composer.d0(onboardingInit);
        }
        V1.a_2 onboardingDefault = (V1.a_2) onboardingInit;
        composer.p(false);
        P.Y_2 showOnboarding = (P.Y_2) U1.a_2.E(onboardingInputs, null, onboardingDefault, composer, 0, 6);
        boolean settingsShown = (Boolean) showSettings.getValue();
        composer.T(5004770);
        // The AI button mode is read again through AssistantService whenever the settings-shown
        // value changes, so a mode chosen in settings is in effect by the time settings closes.
        boolean settingsChanged = composer.h(settingsShown);
        Object rememberedMode = composer.H();
        if (settingsChanged || rememberedMode == empty) {
            rememberedMode = AssistantService.readAiButtonMode(context);
            composer.d0(rememberedMode);
        }
        AiButtonPlacement aiButtonMode = (AiButtonPlacement) rememberedMode;
        composer.p(false);
        Object[] openPluginInputs = new Object[0];
        composer.T(1849434622);
        Object openPluginInit = composer.H();
        if (openPluginInit == empty) {
            openPluginInit = new DefaultValueSupplier(3);
            composer.d0(openPluginInit);
        }
        V1.a_2 openPluginDefault = (V1.a_2) openPluginInit;
        composer.p(false);
        P.Y_2 openPluginId = (P.Y_2) U1.a_2.E(openPluginInputs, null, openPluginDefault, composer, 3072, 6);
        composer.T(1849434622);
        Object rememberedId = composer.H();
        if (rememberedId == empty) {
            // idState starts as an empty string; it is passed to the plugin screen as its argument
            // and to the actions and selection handlers that receive it.
            rememberedId = P.b_2.p("");
            composer.d0(rememberedId);
        }
        P.Y_2 idState = (P.Y_2) rememberedId;
        Object rememberedVersion = B1.d_2.g(composer, false, 1849434622);
        if (rememberedVersion == empty) {
            rememberedVersion = new P.e0_2(0L);
            composer.d0(rememberedVersion);
        }
        // pluginsVersion is the revision handleSelection increments; its value is passed with the
        // group call around the plugin screen below.
        P.e0_2 pluginsVersion = (P.e0_2) rememberedVersion;
        Object rememberedVersions = B1.d_2.g(composer, false, 1849434622);
        if (rememberedVersions == empty) {
            rememberedVersions = new Z.v_2();
            composer.d0(rememberedVersions);
        }
        // Per-plugin versions written by handleSelection and handed to the install action and the
        // pager page content.
        Z.v_2 pluginVersions = (Z.v_2) rememberedVersions;
        Object rememberedTabsRevision = B1.d_2.g(composer, false, 1849434622);
        if (rememberedTabsRevision == empty) {
            rememberedTabsRevision = new P.d0_2(0);
            composer.d0(rememberedTabsRevision);
        }
        P.d0_2 tabsRevision = (P.d0_2) rememberedTabsRevision;
        Object rememberedController = B1.d_2.g(composer, false, 1849434622);
        if (rememberedController == empty) {
            rememberedController = new OrderedRegistry();
            composer.d0(rememberedController);
        }
        // One registry for the life of the screen; the dispose hook, the resume effect, the
        // install and open actions, the pager content and handleSelection all share it.
        OrderedRegistry webViewController = (OrderedRegistry) rememberedController;
        composer.p(false);
        composer.T(5004770);
        boolean controllerChanged = composer.i(webViewController);
        Object rememberedDispose = composer.H();
        if (controllerChanged || rememberedDispose == empty) {
            // The hook is passed with the constant Unit key, so only a new registry instance
            // rebuilds it.
            rememberedDispose = new WebViewHook(webViewController, 0);
            composer.d0(rememberedDispose);
        }
        kotlin.jvm.functions.Function1 disposeEffect = (kotlin.jvm.functions.Function1) rememberedDispose;
        composer.p(false);
        P.b_2.c(Unit.INSTANCE, disposeEffect, composer);
        Integer offsetKey = offset;
        composer.T(5004770);
        boolean controllerChangedForResume = composer.i(webViewController);
        Object rememberedResume = composer.H();
        if (controllerChangedForResume || rememberedResume == empty) {
            // Passed with offset as its key; the registry it captures is the same remembered
            // instance used everywhere else.
            rememberedResume = new ResumeWebViewsContinuation(webViewController, null);
            composer.d0(rememberedResume);
        }
        V1.e_2 resumeEffect = (V1.e_2) rememberedResume;
        composer.p(false);
        P.b_2.e(composer, resumeEffect, offsetKey);
        int tabsRevisionValue = tabsRevision.g();
        composer.T(-1633490746);
        boolean revisionChanged = composer.e(tabsRevisionValue);
        // The bitwise | makes both checks run on every pass; with || a true revision check would
        // skip the tabsKey call.
        boolean tabsChanged = composer.e(tabsKey) | revisionChanged;
        Object rememberedTabs = composer.H();
        PluginStore repository = this.repository;
        if (tabsChanged || rememberedTabs == empty) {
            // Both a tabsKey change, from a refresh or a new offset, and a tabs revision bump from
            // settings lead here.
            rememberedTabs = TabRoutes.loadTabs(context, repository);
            composer.d0(rememberedTabs);
        }
        List tabs = (List) rememberedTabs;
        composer.p(false);
        String currentTab = this.selectedId;
        // After this fallback currentTab is always an element of tabs.
        if (!tabs.contains(currentTab)) {
            currentTab = (String) CollectionsKt.first(tabs);
        }
        composer.T(-1633490746);
        V1.a_2 onConfirm = this.onConfirm;
        boolean confirmChanged = composer.g(onConfirm);
        Object rememberedRefresh = composer.H();
        if (confirmChanged || rememberedRefresh == empty) {
            // refreshAction wraps onConfirm together with refreshCounter; it is given to the
            // plugin screen and to the pager content.
            rememberedRefresh = new StepAction(onConfirm, refreshCounter, 0);
            composer.d0(rememberedRefresh);
        }
        V1.a_2 refreshAction = (V1.a_2) rememberedRefresh;
        composer.p(false);
        composer.T(-1224400529);
        PluginRequest settings = this.settings;
        // Every check is evaluated on each pass because | does not short-circuit; pluginVersions,
        // idState and pluginsVersion are not checked since each is created once above and never
        // replaced.
        boolean installChanged = composer.g(settings) | composer.i(repository) | composer.i(context) | composer.g(showSettings)
                | composer.g(this.onSelect) | composer.i(webViewController) | composer.i(tabs) | composer.g(openPluginId);
        Object rememberedInstall = composer.H();
        if (installChanged || rememberedInstall == empty) {
            // The install effect is passed with settings as its key below.
            rememberedInstall = new PluginInstallAction(this.settings, repository, context, this.onSelect, showSettings, webViewController,
                    pluginVersions, tabs, idState, pluginsVersion, openPluginId, null);
            composer.d0(rememberedInstall);
        }
        V1.e_2 installEffect = (V1.e_2) rememberedInstall;
        composer.p(false);
        P.b_2.e(composer, installEffect, settings);
        FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.b;
        // Root container modifier: full size with the theme background colour; every branch and
        // both overlays below are emitted inside this container.
        b0.p_2 rootModifier = y.c_2.f(androidx.compose.foundation.a_2.b(fillMaxSize, colors.background, i0.D_2.a));
        w0.I_2 boxPolicy = y.n_2.d(b0.c_2.e, false);
        int compoundKey = composer.P_3;
        P.k0_2 localMap = composer.m();
        b0.p_2 materialized = b0.a_2.c(composer, rootModifier);
        y0.j_2.d.getClass();
        y0.z_2 nodeFactory = y0.i.b;
        composer.W();
        if (composer.O) {
            composer.l(nodeFactory);
        } else {
            composer.g0();
        }
        P.b_2.t(composer, y0.i.e, boxPolicy);
        P.b_2.t(composer, y0.i.d, localMap);
        y0.h_2 setCompoundKey = y0.i.f;
        if (composer.O || !Intrinsics.areEqual(composer.H(), compoundKey)) {
            B1.d_2.s(compoundKey, composer, compoundKey, setCompoundKey);
        }
        P.b_2.t(composer, y0.i.c, materialized);
        androidx.compose.foundation.layout.a_2 boxScope = androidx.compose.foundation.layout.a_2.a;
        // Branch order sets priority: an open plugin id wins over the settings flag, which wins
        // over the pager.
        String openId = (String) openPluginId.getValue();
        V1.c_2 onSelect = this.onSelect;
        if (openId != null) {
            composer.T(2082540448);
            String pluginKey = (String) openPluginId.getValue();
            composer.T(5004770);
            boolean keyChanged = composer.g(pluginKey);
            Object rememberedPlugin = composer.H();
            if (keyChanged || rememberedPlugin == empty) {
                String currentId = (String) openPluginId.getValue();
                if (currentId != null) {
                    // findById runs only when the open plugin id check is true; if it yields null,
                    // the reset effect is still set up but no plugin screen is drawn.
                    rememberedPlugin = repository.findById(currentId);
                } else {
                    rememberedPlugin = null;
                }
                composer.d0(rememberedPlugin);
            }
            PluginInfo plugin = (PluginInfo) rememberedPlugin;
            composer.p(false);
            composer.T(-1633490746);
            boolean pluginChanged = composer.i(plugin) | composer.g(openPluginId);
            Object rememberedReset = composer.H();
            if (pluginChanged || rememberedReset == empty) {
                rememberedReset = new PluginStateReset(plugin, openPluginId, null);
                composer.d0(rememberedReset);
            }
            V1.e_2 resetEffect = (V1.e_2) rememberedReset;
            composer.p(false);
            P.b_2.e(composer, resetEffect, plugin);
            if (plugin != null) {
                composer.R(-848127102, pluginsVersion.g());
                String pluginArgument = (String) idState.getValue();
                // date is only ever assigned from LocalDate.now(), so this check does not fail
                // here.
                Intrinsics.checkNotNull(date);
                composer.T(-1633490746);
                boolean openChanged = composer.g(openPluginId);
                Object rememberedClose = composer.H();
                if (openChanged || rememberedClose == empty) {
                    // onClose is a StateResetAction over openPluginId and idState with selector 1;
                    // selectors 0 and 2 are used with the assistant holders further down.
                    rememberedClose = new StateResetAction(openPluginId, idState, 1);
                    composer.d0(rememberedClose);
                }
                V1.a_2 onClose = (V1.a_2) rememberedClose;
                composer.p(false);
                composer.T(-1224400529);
                boolean resultChanged = composer.i(webViewController) | composer.g(showSettings) | composer.i(tabs)
                        | composer.g(openPluginId) | composer.g(onSelect);
                Object rememberedResult = composer.H();
                if (resultChanged || rememberedResult == empty) {
                    // Captures exactly the eight values handleSelection takes before its id and
                    // result, in the same order.
                    rememberedResult = new PluginOpenAction(webViewController, pluginVersions, tabs, onSelect, idState, pluginsVersion,
                            showSettings, openPluginId, 0);
                    composer.d0(rememberedResult);
                }
                W1.i onResult = (W1.i) rememberedResult;
                composer.p(false);
                app.plugin.ui.PluginWidgetUtils.PluginChatScreen(plugin, repository, pluginArgument, date, refreshAction, onClose, (V1.e_2) onResult, false, null, null, false, null,
                        composer, 0, 3968);
                composer.p(false);
            }
            composer.p(false);
        } else if ((Boolean) showSettings.getValue()) {
            composer.T(2145412744);
            composer.T(5004770);
            Object rememberedTabsChanged = composer.H();
            if (rememberedTabsChanged == empty) {
                // onTabsChanged is built over tabsRevision, whose value is part of the tabs check
                // above, so a changed revision reloads the tab list.
                rememberedTabsChanged = new CounterStepAction(tabsRevision, 0);
                composer.d0(rememberedTabsChanged);
            }
            V1.a_2 onTabsChanged = (V1.a_2) rememberedTabsChanged;
            composer.p(false);
            composer.T(5004770);
            boolean onboardingChanged = composer.g(showOnboarding);
            Object rememberedShowOnboarding = composer.H();
            if (onboardingChanged || rememberedShowOnboarding == empty) {
                // BooleanStateAction uses selector 2 here for onboarding, 1 to close settings, 3
                // to open settings and 0 to dismiss the assistant sheet.
                rememberedShowOnboarding = new BooleanStateAction(showOnboarding, 2);
                composer.d0(rememberedShowOnboarding);
            }
            V1.a_2 onShowOnboarding = (V1.a_2) rememberedShowOnboarding;
            composer.p(false);
            composer.T(5004770);
            boolean settingsStateChanged = composer.g(showSettings);
            Object rememberedCloseSettings = composer.H();
            if (settingsStateChanged || rememberedCloseSettings == empty) {
                rememberedCloseSettings = new BooleanStateAction(showSettings, 1);
                composer.d0(rememberedCloseSettings);
            }
            V1.a_2 onCloseSettings = (V1.a_2) rememberedCloseSettings;
            composer.p(false);
            SettingsScreen.settingsScreen(this.sheetState, repository, onTabsChanged, onShowOnboarding, onCloseSettings, composer, 384);
            composer.p(false);
        } else {
            composer.T(2083760763);
            composer.T(5004770);
            boolean settingsStateChanged = composer.g(showSettings);
            Object rememberedOpenSettings = composer.H();
            if (settingsStateChanged || rememberedOpenSettings == empty) {
                rememberedOpenSettings = new BooleanStateAction(showSettings, 3);
                composer.d0(rememberedOpenSettings);
            }
            V1.a_2 onOpenSettings = (V1.a_2) rememberedOpenSettings;
            composer.p(false);
            // The scope is remembered once with no keys and handed to the pager's scroll input
            // handler.
            Object rememberedScope = composer.H();
            if (rememberedScope == empty) {
                rememberedScope = P.b_2.j(composer);
                composer.d0(rememberedScope);
            }
            CoroutineScope scope = (CoroutineScope) rememberedScope;
            // Clamped to 0 when indexOf finds nothing.
            int initialPage = tabs.indexOf(currentTab);
            if (initialPage < 0) {
                initialPage = 0;
            }
            composer.T(5004770);
            boolean tabsInstanceChanged = composer.i(tabs);
            Object rememberedPageCount = composer.H();
            if (tabsInstanceChanged || rememberedPageCount == empty) {
                rememberedPageCount = new DeferredAction(tabs, 0);
                composer.d0(rememberedPageCount);
            }
            V1.a_2 pageCount = (V1.a_2) rememberedPageCount;
            composer.p(false);
            float pageSpacing = C.O_2.a;
            Object[] pagerInputs = new Object[0];
            H.s_2 pagerSaver = C.d_2.I;
            boolean pagerChanged = composer.e(initialPage) | composer.d(0.0F) | composer.g(pageCount);
            Object rememberedPagerInit = composer.H();
            if (pagerChanged || rememberedPagerInit == empty) {
                rememberedPagerInit = new C.N_2(initialPage, pageCount);
                composer.d0(rememberedPagerInit);
            }
            C.d_2 pagerState = (C.d_2) U1.a_2.E(pagerInputs, pagerSaver, (V1.a_2) rememberedPagerInit, composer, 0, 4);
            pagerState.H.setValue(pageCount);
            P.Y_2 tabsState = P.b_2.s(tabs, composer);
            // The pager's target handler captures these holders for the tab list and current tab
            // rather than the raw values.
            P.Y_2 currentTabState = P.b_2.s(currentTab, composer);
            composer.T(-1746271574);
            boolean scrollChanged = composer.g(pagerState) | composer.i(tabs) | composer.g(currentTab);
            Object rememberedScroll = composer.H();
            if (scrollChanged || rememberedScroll == empty) {
                // IndexSearchJob captures tabs, currentTab and pagerState, and is passed with
                // currentTab and tabs as its keys.
                rememberedScroll = new IndexSearchJob(tabs, currentTab, pagerState, null);
                composer.d0(rememberedScroll);
            }
            V1.e_2 scrollEffect = (V1.e_2) rememberedScroll;
            composer.p(false);
            P.b_2.f(currentTab, tabs, scrollEffect, composer);
            composer.T(-1224400529);
            boolean targetChanged = composer.g(tabsState) | composer.g(currentTabState) | composer.g(onSelect);
            Object rememberedTarget = composer.H();
            if (targetChanged || rememberedTarget == empty) {
                // Same SelectionHandler class as the tab bar's, but given the tabs and current-tab
                // holders here; the tab bar passes the raw list and assistantVisible instead.
                rememberedTarget = new SelectionHandler(tabsState, onSelect, currentTabState, idState);
                composer.d0(rememberedTarget);
            }
            V1.c_2 onTarget = (V1.c_2) rememberedTarget;
            composer.p(false);
            Intrinsics.checkNotNullParameter(fillMaxSize, "<this>");
            Intrinsics.checkNotNullParameter(scope, "scope");
            Intrinsics.checkNotNullParameter(onTarget, "onTarget");
            // ScrollInputHandler receives the pager state, the remembered scope and onTarget.
            b0.p_2 pagerModifier = s0.D_2.a(fillMaxSize, pagerState, new ScrollInputHandler(pagerState, scope, onTarget));
            int size = tabs.size();
            composer.T(5004770);
            boolean keysChanged = composer.i(tabs);
            Object rememberedPageKey = composer.H();
            if (keysChanged || rememberedPageKey == empty) {
                // Page keys come from ForwardingLambda over tabs and are rebuilt when the tabs
                // instance check is true.
                rememberedPageKey = new ForwardingLambda(tabs, 0);
                composer.d0(rememberedPageKey);
            }
            V1.c_2 pageKey = (V1.c_2) rememberedPageKey;
            composer.p(false);
            // The page content captures the tab list, the stores, the version holders, the shared
            // registry and the state holders shared with the other branches.
            X.d_2 pageContent = X.j_2.d(382458211,
                    new PagerPageContent(tabs, repository, pluginVersions, currentTab, date, refreshAction, onSelect, webViewController,
                            showSettings, openPluginId, onOpenSettings, idState, pluginsVersion, tabsRevision), composer);
            // Filled below with transparent first and the background colour second.
            i0.p_2[] gradientColors = new i0.p_2[2];
            J1.n_2.b(pagerState, pagerModifier, null, null, size, 0.0F, null, null, false, pageKey, null, null, null, pageContent, composer,
                    100663296);
            b0.p_2 gradientModifier = androidx.compose.foundation.layout.c_2.b(boxScope.a(b0.c_2.l)
                    .c(androidx.compose.foundation.layout.c_2.a), 96);
            long transparent = i0.p_2.f;
            gradientColors[0] = new i0.p_2(transparent);
            gradientColors[1] = new i0.p_2(colors.background);
            List gradientStops = CollectionsKt.listOf(gradientColors);
            // offsets are packed as (x << 32 | y)
            long startX = Float.floatToRawIntBits(0.0F);
            // Both halves are 0, so start is x 0, y 0 and packs to 0L.
            long start = Float.floatToRawIntBits(0.0F) & 0xffffffffL | startX << 32;
            long endX = Float.floatToRawIntBits(0.0F);
            // end keeps x at 0 and sets y to positive infinity, so the two colours change only
            // along y, from transparent at start to the background colour at end.
            long end = Float.floatToRawIntBits(Float.POSITIVE_INFINITY) & 0xffffffffL | endX << 32;
            y.n_2.a(androidx.compose.foundation.a_2.a(gradientModifier, new i0.x_2(gradientStops, start, end)), composer, 0);
            V0.d_2 density = (V0.d_2) composer.k(z0.j0_2.h);
            composer.T(1849434622);
            Object rememberedHeight = composer.H();
            if (rememberedHeight == empty) {
                // reservedHeight starts at 52 and is handed, with the density, to the tab bar's
                // placement callback.
                rememberedHeight = P.b_2.p(new V0.g_2(52));
                composer.d0(rememberedHeight);
            }
            P.Q0_2 reservedHeight = (P.Y_2) rememberedHeight;
            composer.p(false);
            AiButtonPlacement bar = AiButtonPlacement.BAR;
            float bottomInset;
            // BAR mode uses a fixed 16; otherwise the inset is 8 + height + 16, so the starting
            // height of 52 gives 76.
            if (aiButtonMode == bar) {
                bottomInset = 16;
            } else {
                bottomInset = 8 + (((V0.g_2) reservedHeight.getValue()).e + 16);
            }
            ArrayList titles = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(tabs, 10));
            Iterator iterator = tabs.iterator();
            while (iterator.hasNext()) {
                titles.add(TabRoutes.routeTitle(repository, (String) iterator.next()));
            }
            // In BAR mode one extra title is appended after the tab titles, so titles has
            // tabs.size() + 1 entries and the last has no matching tab; otherwise titles and tabs
            // line up one to one.
            ArrayList tabTitles = (ArrayList) CollectionsKt.plus(titles, aiButtonMode == bar ? CollectionsKt.listOf("\u0418\u0418") : CollectionsKt.emptyList());
            // currentTab is in tabs and titles follow tab order, so this index also points at the
            // matching title.
            int selectedIndex = tabs.indexOf(currentTab);
            composer.T(-1224400529);
            boolean tabSelectChanged = composer.i(tabs) | composer.g(assistantVisible) | composer.g(onSelect);
            Object rememberedTabSelect = composer.H();
            if (tabSelectChanged || rememberedTabSelect == empty) {
                rememberedTabSelect = new SelectionHandler(tabs, onSelect, assistantVisible, idState);
                composer.d0(rememberedTabSelect);
            }
            V1.c_2 onTabSelected = (V1.c_2) rememberedTabSelect;
            composer.p(false);
            b0.h_2 bottomStart = b0.c_2.k;
            b0.p_2 tabBarAligned = boxScope.a(bottomStart);
            float bottomPadding = 12;
            b0.p_2 tabBarPadded = androidx.compose.foundation.layout.b_2.k(tabBarAligned, 0.0F, 0.0F, 0.0F, bottomPadding, 7);
            composer.T(-1633490746);
            // Placement is rebuilt when the mode's ordinal or the inset changes; in non-BAR modes
            // the inset itself follows reservedHeight.
            boolean placementChanged = composer.e(aiButtonMode.ordinal()) | composer.d(bottomInset);
            Object rememberedPlacement = composer.H();
            if (placementChanged || rememberedPlacement == empty) {
                rememberedPlacement = new AlignedPlacement(aiButtonMode, bottomInset);
                composer.d0(rememberedPlacement);
            }
            V1.f_2 placement = (V1.f_2) rememberedPlacement;
            composer.p(false);
            b0.p_2 tabBarModifier = androidx.compose.ui.layout.a_2.b(tabBarPadded, placement);
            composer.T(-1633490746);
            boolean densityChanged = composer.g(density);
            Object rememberedOnPlaced = composer.H();
            if (densityChanged || rememberedOnPlaced == empty) {
                // ActionLambda gets density and reservedHeight; reservedHeight is read for the
                // inset above and for the button height below.
                rememberedOnPlaced = new ActionLambda(0, density, reservedHeight);
                composer.d0(rememberedOnPlaced);
            }
            V1.c_2 onPlaced = (V1.c_2) rememberedOnPlaced;
            composer.p(false);
            UiComponents.ScrollableSelector(tabTitles, selectedIndex, onTabSelected, androidx.compose.ui.layout.a_2.e(tabBarModifier, onPlaced), composer, 0);
            // Outside BAR mode the assistant is a separate button, bottom-start aligned for LEFT
            // and given the other alignment otherwise, with 16 side padding and the same 12 bottom
            // padding as the tab bar.
            if (aiButtonMode != bar) {
                float buttonHeight = ((V0.g_2) reservedHeight.getValue()).e;
                b0.p_2 buttonAligned = boxScope.a(aiButtonMode != AiButtonPlacement.LEFT ? b0.c_2.m : bottomStart);
                float horizontalPadding = 16;
                b0.p_2 buttonModifier = androidx.compose.foundation.layout.b_2.k(buttonAligned, horizontalPadding, 0.0F, horizontalPadding,
                        bottomPadding, 2);
                composer.T(-1633490746);
                boolean primaryChanged = composer.g(assistantFlag) | composer.g(assistantVisible);
                Object rememberedPrimary = composer.H();
                if (primaryChanged || rememberedPrimary == empty) {
                    // Both assistant callbacks are StateResetAction over the flag and visibility
                    // holders, differing only in selector 2 for the main action and 0 for the
                    // alternate one.
                    rememberedPrimary = new StateResetAction(assistantFlag, assistantVisible, 2);
                    composer.d0(rememberedPrimary);
                }
                V1.a_2 onAssistantAction = (V1.a_2) rememberedPrimary;
                composer.p(false);
                composer.T(-1633490746);
                boolean secondaryChanged = composer.g(assistantFlag) | composer.g(assistantVisible);
                Object rememberedSecondary = composer.H();
                if (secondaryChanged || rememberedSecondary == empty) {
                    rememberedSecondary = new StateResetAction(assistantFlag, assistantVisible, 0);
                    composer.d0(rememberedSecondary);
                }
                V1.a_2 onAssistantAltAction = (V1.a_2) rememberedSecondary;
                composer.p(false);
                app.plugin.ui.PluginWidgetUtils.ActionButton(onAssistantAction, buttonModifier, buttonHeight, onAssistantAltAction, composer, 0);
            }
            composer.p(false);
        }
        composer.T(2145626613);
        // These two overlays come after the three-way branch, so they are added whichever view is
        // active.
        if ((Boolean) assistantVisible.getValue()) {
            composer.T(5004770);
            boolean visibleChanged = composer.g(assistantVisible);
            Object rememberedDismiss = composer.H();
            if (visibleChanged || rememberedDismiss == empty) {
                rememberedDismiss = new BooleanStateAction(assistantVisible, 0);
                composer.d0(rememberedDismiss);
            }
            V1.a_2 onDismissAssistant = (V1.a_2) rememberedDismiss;
            composer.p(false);
            // The sheet receives the assistant flag's current value.
            app.plugin.ui.PluginWidgetUtils.ChatSheet(onDismissAssistant, false, (Boolean) assistantFlag.getValue(), composer, 0, 2);
        }
        composer.p(false);
        composer.T(2145629759);
        if ((Boolean) showOnboarding.getValue()) {
            composer.T(-1633490746);
            boolean onboardingStateChanged = composer.i(context) | composer.g(showOnboarding);
            Object rememberedFinish = composer.H();
            if (onboardingStateChanged || rememberedFinish == empty) {
                // onFinishOnboarding is rebuilt when the context or the onboarding holder check is
                // true.
                rememberedFinish = new UiAction(0, context, showOnboarding);
                composer.d0(rememberedFinish);
            }
            V1.a_2 onFinishOnboarding = (V1.a_2) rememberedFinish;
            composer.p(false);
            OnboardingScreen.Content(onFinishOnboarding, composer, 0);
        }
        composer.p(false);
        composer.p(true);
        return Unit.INSTANCE;
    }
}
