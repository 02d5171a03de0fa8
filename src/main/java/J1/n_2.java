/*
 * Holds composable and helper functions that the app's screens call by static name. The plugins
 * screen d remembers its states and splits the stored plugins into three lists keyed on
 * installedRevision. It keys the pinned tab set on both revisions and lays out its dialogs before
 * PullToRefreshBox; g and the dialogs' actions bump those revisions so d builds the matching
 * values again. Z and the document picker in d start coroutines in a scope that d holds, and their
 * results come back only through the state objects they are given. E is the blocking download the
 * catalog code uses, and e lays out quick add's three buttons in a fixed order.
 */
package J1;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;


/**
 * The app's own class under its shrunk name: the shrinker merged app functions and library
 * functions into it. App members: the dish photo import (Z), quick add's buttons (e), and the
 * plugins screen (d), its tab-bar pin (g) and its download (E). Library member: Compose
 * foundation's HorizontalPager (b, to the Compose stand-in's nodes).
 */
public final class n_2 {
    private n_2() {
    }

    /**
     * HorizontalPager(state, modifier, contentPadding, pageSize, beyondViewportPageCount,
     * pageSpacing, verticalAlignment, flingBehavior, userScrollEnabled, key,
     * pageNestedScrollConnection, snapPosition, overscrollEffect, pageContent), in the order the
     * caller passes them: a "Pager" node that composes the state's current page, in a group keyed
     * by key(page) (the stand-in composes no other page).
     */
    public static void b(C.d_2 state, b0.p_2 modifier, Object contentPadding, Object pageSize, int beyondViewportPageCount,
            float pageSpacing, Object verticalAlignment, Object flingBehavior, boolean userScrollEnabled, V1.c_2 key,
            Object pageNestedScrollConnection, Object snapPosition, Object overscrollEffect, X.d_2 pageContent, P.o_2 composer,
            int changed) {
        y0.G_2 node = y0.G_2.begin(composer, "Pager");
        node.setModifier(modifier);
        // page comes from state.j() and is composed only while it is below state.l(); when l() is
        // 0, pageContent is skipped and the Pager node is closed with no page in it.
        int page = state.j();
        if (page < state.l()) {
            // The group key is key(page) when key is given, else the page number itself, so with
            // no key page 2 is keyed by the Integer 2.
            composer.R(-1393312146, key != null ? key.l(page) : page);
            pageContent.g(C.A_2.a, page, composer, 0);
            composer.p(false);
        }
        y0.G_2.end(composer);
    }

    /**
     * App function: the dish photo import of a picked or shot image (UriHandler mode 1,
     * UriPickerCallback kind 1). A uri is copied into filesDir/photos by PhotoLoadCoroutine in
     * scope, which puts the new path into state; a null uri (nothing picked, or no shot) does
     * nothing.
     */
    public static void Z(CoroutineScope scope, P.Y_2 state, android.content.Context context, android.net.Uri uri) {
        // A null uri launches nothing, so state keeps its previous path; Z returns without waiting
        // for the copy that runs in scope.
        if (uri != null) {
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new app.ui.PhotoLoadCoroutine(context, uri, state));
        }
    }

    /**
     * App (plugins): the plugins screen, the "plugins" tab. It shows the bundled plugins, the ones
     * installed from the catalog and the ones installed from files, each with its tab-bar pin and
     * (for installed ones) its removal; the catalog, loaded when the screen first shows, with its
     * search; the install from a .nicplugin file through the document picker. A staged plugin
     * (from a file or the catalog) waits in the confirmation dialog; a plugin picked for removal
     * in its own. onOpen opens a plugin, onSettings the settings, onTabsChanged tells the main
     * screen that the tab bar changed. Its restart is app.ui.AssistantStep.
     */
    public static void d(app.plugins.PluginStore store, java.time.LocalDate date, kotlin.jvm.functions.Function1 onOpen,
            kotlin.jvm.functions.Function0 onSettings, kotlin.jvm.functions.Function0 onTabsChanged, b0.p_2 modifier,
            P.o_2 composer, int changed) {
        composer.U(-1283947154);
        android.content.Context context = (android.content.Context)
                composer.k(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b);
        app.ui.PluginColors colors = (app.ui.PluginColors) composer.k(app.ui.UiComponents.localColors);
        composer.T(1849434622);
        // This value, and every remembered value below, is built only on a pass where the slot
        // read returns the P.k_2.a marker. The scope made here is shared by the document picker's
        // job and the catalog load.
        Object rememberedScope = composer.H();
        if (rememberedScope == P.k_2.a) {
            rememberedScope = P.b_2.j(composer);
            composer.d0(rememberedScope);
        }
        P.b_2.RememberedScope scope = (P.b_2.RememberedScope) rememberedScope;
        // Bumped when a tab is pinned or unpinned: the pinned set is read again.
        P.d0_2 tabsRevision = intState(composer);
        // The installed plugin the user asked to remove, waiting for the confirmation.
        P.g0_2 pendingRemoval = state(composer, null);
        P.g0_2 busy = state(composer, Boolean.FALSE);
        P.g0_2 errorMessage = state(composer, null);
        // The catalog's entries, null until the first load.
        P.g0_2 catalog = state(composer, null);
        P.g0_2 query = state(composer, "");
        // Bumped when a plugin is installed or removed: the lists are read again.
        P.d0_2 installedRevision = intState(composer);
        // The id of the catalog entry being downloaded.
        P.g0_2 selectedEntry = state(composer, null);
        // The staged plugin (a CachedPlugin) waiting in the confirmation dialog, and whether it
        // came from the catalog (a file's plugin is shown as not checked).
        P.g0_2 staged = state(composer, null);
        P.g0_2 fromCatalog = state(composer, Boolean.FALSE);
        // The WebView debugging switch (DebugSection), as DebugAction keeps it.
        P.g0_2 webDebug = state(composer, ((android.content.SharedPreferences) store.prefs).getBoolean("webview_debug", false));
        composer.p(false);
        // revision is read once here and used again below as a key for the tab set, so both cached
        // values see the same number in one pass.
        int revision = installedRevision.g();
        composer.T(-1633490746);
        boolean revisionChanged = composer.e(revision);
        Object lists = composer.H();
        // The lists are built again when revision's check or the empty slot calls for it.
        // Uncatalogued plugins are split by their catalog flag: with three of them, two flagged,
        // fromCatalogList gets two and fromFiles one. The array is always asset plugins, then
        // catalog, then files, the order PluginListPane takes them in below.
        if (revisionChanged || lists == P.k_2.a) {
            java.util.ArrayList fromCatalogList = new java.util.ArrayList();
            java.util.ArrayList fromFiles = new java.util.ArrayList();
            for (Object item : store.getUncataloguedPlugins()) {
                if (((app.ui.PluginInfo) item).catalog) {
                    fromCatalogList.add(item);
                } else {
                    fromFiles.add(item);
                }
            }
            lists = new java.util.ArrayList[]{store.listAssetPlugins(), fromCatalogList, fromFiles};
            composer.d0(lists);
        }
        composer.p(false);
        java.util.ArrayList[] pluginLists = (java.util.ArrayList[]) lists;
        composer.T(-1633490746);
        // The bitwise | runs both composer.e calls on every pass, whatever the first returns.
        boolean tabsChanged = composer.e(tabsRevision.g()) | composer.e(revision);
        Object tabs = composer.H();
        if (tabsChanged || tabs == P.k_2.a) {
            // The copy into a LinkedHashSet keeps loadTabs' order; g tests membership in this set
            // to choose between pinning and unpinning.
            tabs = new java.util.LinkedHashSet(app.ui.TabRoutes.loadTabs(context, store));
            composer.d0(tabs);
        }
        composer.p(false);
        c.h_2 launcher = androidx.activity.compose.ActivityResultRegistryKt.rememberLauncherForActivityResult(
                new androidx.activity.result.contract.ActivityResultContracts.OpenDocument(),
                (kotlin.jvm.functions.Function1<Object, Object>) uri -> {
                    // A cancelled picker gives a null uri and nothing starts; otherwise
                    // ImageLoadJob runs in the remembered scope, and its outcome reaches the
                    // screen only through staged and fromCatalog.
                    if (uri != null) {
                        app.ui.ImageLoadJob job = new app.ui.ImageLoadJob(context, store, (android.net.Uri) uri, staged, fromCatalog);
                        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (jobScope, continuation) -> job.invoke(continuation));
                    }
                    return Unit.INSTANCE;
                }, composer, 0);
        composer.T(1849434622);
        Object load = composer.H();
        if (load == P.k_2.a) {
            // CatalogLoad is built once with no key, so it always holds the first scope and
            // states. The same object is handed to P.b_2.e with Unit.INSTANCE, a key that never
            // changes between passes, and to PullToRefreshBox as its refresh action, where busy
            // drives the refresh indicator.
            load = new app.ui.CatalogLoad(scope, busy, errorMessage, catalog, 0);
            composer.d0(load);
        }
        composer.p(false);
        app.ui.CatalogLoad catalogLoad = (app.ui.CatalogLoad) load;
        P.b_2.e(composer, (kotlin.jvm.functions.Function2<Object, Object, Object>) (effectScope, continuation) -> catalogLoad.invoke(),
                Unit.INSTANCE);
        // The dialogs come first, so that their buttons are found before the screen's.
        app.ui.CachedPlugin stagedPlugin = (app.ui.CachedPlugin) staged.getValue();
        composer.T(-1281930566);
        // The install dialog shows while staged is non-null; its dismiss action sets staged to
        // null, and the dialog is gone on the next pass. InstallAction is built again when either
        // composer.i check reports a change or the slot is empty.
        if (stagedPlugin != null) {
            composer.T(-1224400529);
            boolean stagedChanged = composer.i(stagedPlugin) | composer.i(store);
            Object install = composer.H();
            if (stagedChanged || install == P.k_2.a) {
                install = new app.ui.InstallAction(store, stagedPlugin, stagedPlugin.plugin, context, fromCatalog, staged, installedRevision);
                composer.d0(install);
            }
            composer.p(false);
            app.ui.UiComponents.ConfirmDialog("Установить плагин?", (V1.a_2) install, () -> {
                staged.setValue(null);
                return Unit.INSTANCE;
            }, "Установить", X.j_2.d(-1281911253, new app.ui.PluginInfoContent(stagedPlugin.plugin, colors, fromCatalog), composer),
                    composer, 0);
        }
        composer.p(false);
        app.ui.PluginInfo removal = (app.ui.PluginInfo) pendingRemoval.getValue();
        composer.T(-1281874412);
        // The removal dialog follows the same rule with pendingRemoval; PluginAction also takes
        // onTabsChanged, which is one of its keys.
        if (removal != null) {
            composer.T(-1224400529);
            boolean removalChanged = composer.i(removal) | composer.i(store) | composer.i(onTabsChanged);
            Object remove = composer.H();
            if (removalChanged || remove == P.k_2.a) {
                remove = new app.ui.PluginAction(store, removal, (V1.a_2) onTabsChanged, pendingRemoval, installedRevision);
                composer.d0(remove);
            }
            composer.p(false);
            app.ui.UiComponents.ConfirmDialog("Удалить «" + removal.manifest.name + "»?", (V1.a_2) remove, () -> {
                pendingRemoval.setValue(null);
                return Unit.INSTANCE;
            }, "Удалить", X.j_2.d(-1281855099, (V1.f_2) (columnScope, c, ch) -> {
                L.k0_2.b("Его данные на этом телефоне тоже удалятся.", null, colors.dim, V0.a_2.J(14), null, null, 0L, null, 0L, 0,
                        false, 0, 0, null, (P.o_2) c, 3078, 0, 131058);
                return Unit.INSTANCE;
            }, composer), composer, 0);
        }
        composer.p(false);
        // A null modifier falls back to b0.m_2.a. PluginListPane is given the three lists, the tab
        // set and every state declared above.
        androidx.compose.material3.pulltorefresh.PullToRefreshKt.PullToRefreshBox((Boolean) busy.getValue(), catalogLoad,
                modifier != null ? modifier : b0.m_2.a, null, null, null,
                X.j_2.d(-1509640187, new app.ui.PluginListPane(date, (V1.a_2) onSettings, pluginLists[0], pluginLists[1], colors,
                        pluginLists[2], launcher, (java.util.Set) tabs, (V1.c_2) onOpen, context, store, (V1.a_2) onTabsChanged,
                        tabsRevision, pendingRemoval, scope, busy, errorMessage, catalog, query, installedRevision, selectedEntry,
                        staged, fromCatalog, webDebug), composer), composer, 0, 0);
        P.q0_2 endRestartGroup = composer.r();
        // When composer.r() returns null, d ends without storing anything; otherwise the
        // AssistantStep stored in its d field holds the same seven arguments d received.
        if (endRestartGroup == null) {
            return;
        }
        endRestartGroup.d = new app.ui.AssistantStep(store, date, onOpen, onSettings, onTabsChanged, modifier, changed);
    }

    /** A remembered mutableStateOf(initial). */
    private static P.g0_2 state(P.o_2 composer, Object initial) {
        // initial is used only on a pass where the slot holds P.k_2.a; on every other pass it is
        // ignored.
        Object slot = composer.H();
        if (slot == P.k_2.a) {
            slot = P.b_2.p(initial);
            composer.d0(slot);
        }
        return (P.g0_2) slot;
    }

    /** A remembered mutableIntStateOf(0). */
    private static P.d0_2 intState(P.o_2 composer) {
        // Works like state, but the new object is a P.d0_2 that starts at 0, which is where both
        // of d's revision counters begin.
        Object slot = composer.H();
        if (slot == P.k_2.a) {
            slot = new P.d0_2(0);
            composer.d0(slot);
        }
        return (P.d0_2) slot;
    }

    /**
     * App (plugins): pins a plugin's tab to the tab bar, or takes it off when tabs (the routes on
     * the bar) hold it. The tab list in prefs "ui" changes, revision makes the plugins screen read
     * it again and onChanged tells the main screen.
     */
    public static void g(android.content.Context context, app.plugins.PluginStore store, java.util.Set tabs, V1.a_2 onChanged,
            P.d0_2 revision, app.ui.PluginInfo plugin) {
        // The pin flips: a route already in tabs is hidden and any other route is shown, so two
        // taps on the same plugin, with the set read again between them, restore the first state.
        String route = app.ui.TabRoutes.routeForPlugin(plugin.manifest.id);
        app.ui.TabRoutes.setTabVisible(context, store, route, !tabs.contains(route));
        // revision becomes revision.g() + 1, so 3 becomes 4, which changes the key d uses for its
        // tab set; onChanged runs last, after setTabVisible has returned.
        revision.h(revision.g() + 1);
        onChanged.a();
    }

    /** App (plugins): the bytes an http(s) address answers with (the catalog's index and its files). */
    public static byte[] E(String url) throws java.io.IOException {
        // The whole answer is read into memory. A malformed address throws MalformedURLException,
        // which is an IOException, and any network failure also reaches the caller.
        return kotlin.io.TextStreamsKt.readBytes(new java.net.URL(url));
    }

    /**
     * App composable: quick add's buttons (NutrientEditor; restart ButtonsLambda kind 0): "Добавить"
     * (onAdd), then the photo button (onPhoto) and the dish editor's (onCustomDish).
     */
    public static void e(V1.a_2 onAdd, V1.a_2 onPhoto, V1.a_2 onCustomDish, P.o_2 composer, int changed) {
        composer.U(-1934785441);
        // The add button comes first, then the photo actions, then the custom-dish row. onAdd is
        // NutrientEditor's save lambda, which ignores taps while no amount is typed.
        app.ui.UiComponents.PressableButton(true, androidx.compose.foundation.layout.c_2.b(androidx.compose.foundation.layout.c_2.a, 58),
                false, null, onAdd, app.ui.ComposableIconCache.addLabel, composer, 196614, 12);
        photo.PhotoViews.PhotoActions(onPhoto, composer, 0);
        app.ui.QuickActions.QuickActionRow(onCustomDish, composer, 0);
        P.q0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new app.ui.ButtonsLambda(onAdd, onPhoto, onCustomDish, changed);
        }
    }
}
