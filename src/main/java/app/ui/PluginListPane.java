/*
 * Renders the plugin screen as one scrolling column inside a pull-to-refresh box. It shows a
 * header, rows for the installed and update lists, a catalog section, local plugin rows, an
 * install-from-file button and a DebugSection card. On every run it reads the captured state
 * holders, and the catalog list, error, search query and installed revision decide what the
 * catalog part shows. Catalog entries are matched by manifest id against a map of all store
 * plugins, and only entries not installed, or newer than an installed catalog copy, that also
 * match the query become cards. Row and control callbacks are rebuilt only when their compared
 * inputs change.
 */
package app.ui;

import android.content.Context;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import functions.Action;
import functions.ActionSink;
import functions.Function3;
import lambdas.LambdaMemo;
import layout.Arrangements;
import layout.ColumnMeasure;
import layout.Columns;
import layout.RowMeasure;
import layout.Rows;
import layout.Spacers;
import material.TextBlocks;
import modifiers.ModifierExtensions;
import node.KeyHashSetter;
import node.NodeFactory;
import node.NodeSetters;
import node.UiNode;
import checks.Requirements;
import runtime.ComposerConstants;
import runtime.CompositionLocals;
import runtime.EmptyMarker;
import runtime.IntStateScope;
import runtime.NodeUpdates;
import runtime.StateScope;
import shapes.CornerShapes;
import app.plugins.PluginStore;
import support.KeyHashes;
import ui.Alignments;
import ui.Modifier;
import ui.ModifierCompanion;
import ui.ModifierMaterializer;
import ui.VerticalAlignment;
import values.ValueUtils;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

/** Content of the plugin screen: installed, updatable and local plugins plus the catalog. */
public final class PluginListPane implements Function3 {
    /**
     * Passed straight to ScreenHeader together with $onRefresh.
     */
    public final LocalDate $today;
    public final V1.a_2 $onRefresh;
    /**
     * Drawn first; each plugin gets a row with tap and switch callbacks but no pick callback.
     */
    public final List $installedPlugins;
    /**
     * Drawn second; these rows also get a pick callback that writes the card into
     * $pendingCard$delegate.
     */
    public final ArrayList $updates;
    public final PluginColors $theme;
    /**
     * Drawn after the catalog; when empty, a fixed hint text appears instead of rows.
     */
    public final ArrayList $localPlugins;
    /**
     * Handed to LauncherAction for the install-from-file button, and the only input compared when
     * deciding whether to rebuild that callback.
     */
    public final c.h_2 $listState;
    /**
     * A row is drawn selected only when TabRoutes.routeForPlugin of its manifest id is in this
     * set.
     */
    public final Set $selectedIds;
    public final V1.c_2 $onToggle;
    public final Context $context;
    public final PluginStore $pluginStore;
    public final V1.a_2 $onAction;
    public final IntStateScope $expanded$delegate;
    public final StateScope $pendingCard$delegate;
    public final CoroutineScope $scope;
    /**
     * Holds a Boolean; while it is true, the catalog load control is disabled.
     */
    public final StateScope $busy$delegate;
    /**
     * Holds a String or null; a non-null value is shown in place of the catalog result text.
     */
    public final StateScope $errorMessage$delegate;
    /**
     * Holds the loaded catalog list or null; null with no error shows LoadingDots, and the search
     * field appears only once the list is non-empty.
     */
    public final StateScope $loadedPlugins$delegate;
    /**
     * Holds the search text; a blank value turns off filtering by name and description.
     */
    public final StateScope $searchQuery$delegate;
    /**
     * Read as an int on every run; a change rebuilds the map of store plugins by id.
     */
    public final IntStateScope $installedRevision$delegate;
    public final StateScope $installing$delegate;
    public final StateScope $uninstalling$delegate;
    public final StateScope $updating$delegate;
    public final StateScope $showDialog$delegate;

    /**
     * Only stores references; the state holders are read later inside invoke, so each run sees
     * their current values.
     */
    public PluginListPane(LocalDate localDate, V1.a_2 action, List list, ArrayList arrayList, PluginColors pluginColors, ArrayList arrayList2, c.h_2 listState, Set set, V1.c_2 actionSink, Context context, PluginStore pluginStore, V1.a_2 action2, IntStateScope stateScope, StateScope stateScope2, CoroutineScope scope, StateScope stateScope3, StateScope stateScope4, StateScope stateScope5, StateScope stateScope6, IntStateScope stateScope7, StateScope stateScope8, StateScope stateScope9, StateScope stateScope10, StateScope stateScope11) {
        this.$today = localDate;
        this.$onRefresh = action;
        this.$installedPlugins = list;
        this.$updates = arrayList;
        this.$theme = pluginColors;
        this.$localPlugins = arrayList2;
        this.$listState = listState;
        this.$selectedIds = set;
        this.$onToggle = actionSink;
        this.$context = context;
        this.$pluginStore = pluginStore;
        this.$onAction = action2;
        this.$expanded$delegate = stateScope;
        this.$pendingCard$delegate = stateScope2;
        this.$scope = scope;
        this.$busy$delegate = stateScope3;
        this.$errorMessage$delegate = stateScope4;
        this.$loadedPlugins$delegate = stateScope5;
        this.$searchQuery$delegate = stateScope6;
        this.$installedRevision$delegate = stateScope7;
        this.$installing$delegate = stateScope8;
        this.$uninstalling$delegate = stateScope9;
        this.$updating$delegate = stateScope10;
        this.$showDialog$delegate = stateScope11;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object i) {
        androidx.compose.foundation.layout.a_2 PullToRefreshBox = (androidx.compose.foundation.layout.a_2) obj;
        P.o_2 $composer = (P.o_2) obj2;
        int $dirty = ((Number) i).intValue();
        Intrinsics.checkNotNullParameter(PullToRefreshBox, "$this$PullToRefreshBox");
        // The body runs unless the flags masked with 17 equal exactly 16 and $composer.x() is also
        // true; for example $dirty 17 masks to 17 and always runs, while $dirty 16 defers to x().
        // Otherwise only N() is called.
        if (($dirty & 17) != 16 || !$composer.x()) {
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            // The outer column scrolls vertically with a remembered scroll state, and its children
            // are spaced 14 apart and centered horizontally.
            Modifier padding$default = androidx.compose.foundation.layout.b_2.h(ModifierExtensions.verticalScroll(androidx.compose.foundation.layout.c_2.b,
                    ModifierExtensions.rememberScrollState($composer), true), 20, 16);
            ColumnMeasure that$iv = Columns.measurePolicy(Arrangements.spacedBy(14), Alignments.centerHorizontally, $composer, 6);
            int compoundKeyHash$iv2 = $composer.P_3;
            CompositionLocals localMap$iv = $composer.m();
            Modifier this_maybeCache$iv$iv = ModifierMaterializer.materialize($composer, padding$default);
            UiNode.companion.getClass();
            NodeFactory factory$iv$iv2 = NodeSetters.factory;
            // The node comes from the factory when O is set, otherwise g0() is called; measure
            // policy, locals, key hash and modifier are then applied in that order.
            $composer.W();
            if ($composer.O) {
                $composer.l(factory$iv$iv2);
            } else {
                $composer.g0();
            }
            NodeUpdates.set($composer, NodeSetters.setMeasurePolicy, that$iv);
            NodeUpdates.set($composer, NodeSetters.setLocals, localMap$iv);
            KeyHashSetter keyHashSetter = NodeSetters.setKeyHash;
            // The key hash is written only when O is set or the value from H() differs from the
            // current compound key hash.
            if ($composer.O || !Intrinsics.areEqual($composer.H(), compoundKeyHash$iv2)) {
                KeyHashes.update(compoundKeyHash$iv2, $composer, compoundKeyHash$iv2, keyHashSetter);
            }
            NodeUpdates.set($composer, NodeSetters.setModifier, this_maybeCache$iv$iv);
            UiComponents.ScreenHeader(this.$today, "", this.$onRefresh, null, null, $composer, 48, 24);
            float topGap = 6;
            float smallGap = 4;
            UiComponents.UppercaseLabel("",
                    androidx.compose.foundation.layout.b_2.k(companion, smallGap, topGap, 0.0F, 0.0F, 12), 0L, $composer, 54, 4);
            // Each T(...) call below is followed by a p(false) once its block of rows or callbacks
            // is done, so the calls stay paired.
            $composer.T(877251700);
            EmptyMarker empty = ComposerConstants.EMPTY;
            PluginStore pluginStore = this.$pluginStore;
            Set selectedIds = this.$selectedIds;
            V1.c_2 onToggle = this.$onToggle;
            Context context = this.$context;
            V1.a_2 onAction = this.$onAction;
            P.d0_2 expanded = (P.d0_2) this.$expanded$delegate;
            Iterator it$iv = this.$installedPlugins.iterator();
            while (it$iv.hasNext()) {
                PluginInfo card$iv = (PluginInfo) it$iv.next();
                List knownIds = TabRoutes.routes;
                boolean selected = selectedIds.contains(TabRoutes.routeForPlugin(card$iv.manifest.id));
                $composer.T(-1633490746);
                // The bitwise OR runs every check. A new InvokeWithArg is built only if onToggle
                // or the card changed, or the composer hands back the EMPTY marker; otherwise the
                // returned callback is reused.
                boolean tapChanged = $composer.g(onToggle) | $composer.i(card$iv);
                Object tap = $composer.H();
                if (tapChanged || tap == empty) {
                    tap = new InvokeWithArg(onToggle, card$iv, 0);
                    $composer.d0(tap);
                }
                Action onTap = (Action) tap;
                $composer.p(false);
                $composer.T(-1224400529);
                // The switch callback is compared on five inputs; expanded is captured but not
                // compared, so a new holder alone does not rebuild it.
                boolean switchChanged = $composer.i(context) | $composer.i(pluginStore) | $composer.i(selectedIds) | $composer.g(onAction) | $composer.i(card$iv);
                Object toggleSwitch = $composer.H();
                if (switchChanged || toggleSwitch == empty) {
                    toggleSwitch = new RunInstallAction(card$iv, context, pluginStore, selectedIds, onAction, expanded, 0);
                    $composer.d0(toggleSwitch);
                }
                Action onSwitch = (Action) toggleSwitch;
                $composer.p(false);
                // The null fifth argument gives rows in this first list no pick callback.
                app.common.ListsKt.Content(card$iv, selected, onTap, onSwitch, null, $composer, 0, 16);
            }
            $composer.p(false);
            $composer.T(877256722);
            StateScope pendingCard = this.$pendingCard$delegate;
            // Rows here repeat the first list's wiring, passing 1 instead of 0 to InvokeWithArg
            // and RunInstallAction, and add a pick callback.
            Iterator updates$iv = this.$updates.iterator();
            while (updates$iv.hasNext()) {
                PluginInfo card$iv = (PluginInfo) updates$iv.next();
                List knownIds = TabRoutes.routes;
                boolean selected = selectedIds.contains(TabRoutes.routeForPlugin(card$iv.manifest.id));
                $composer.T(-1633490746);
                boolean tapChanged = $composer.g(onToggle) | $composer.i(card$iv);
                Object tap = $composer.H();
                if (tapChanged || tap == empty) {
                    tap = new InvokeWithArg(onToggle, card$iv, 1);
                    $composer.d0(tap);
                }
                Action onTap = (Action) tap;
                $composer.p(false);
                $composer.T(-1224400529);
                boolean switchChanged = $composer.i(context) | $composer.i(pluginStore) | $composer.i(selectedIds) | $composer.g(onAction) | $composer.i(card$iv);
                Object toggleSwitch = $composer.H();
                if (switchChanged || toggleSwitch == empty) {
                    toggleSwitch = new RunInstallAction(card$iv, context, pluginStore, selectedIds, onAction, expanded, 1);
                    $composer.d0(toggleSwitch);
                }
                Action onSwitch = (Action) toggleSwitch;
                $composer.p(false);
                $composer.T(-1633490746);
                // The pick callback is keyed on the card only; pendingCard is captured when it is
                // first built.
                boolean pickChanged = $composer.i(card$iv);
                Object pick = $composer.H();
                if (pickChanged || pick == empty) {
                    pick = new AssignStateAction(card$iv, pendingCard, 1);
                    $composer.d0(pick);
                }
                Action onPick = (Action) pick;
                $composer.p(false);
                app.common.ListsKt.Content(card$iv, selected, onTap, onSwitch, onPick, $composer, 0, 0);
            }
            $composer.p(false);
            // A full-width row, with children placed from the start and centered vertically, holds
            // a weighted label and the catalog load control.
            FillElement fillWidth = androidx.compose.foundation.layout.c_2.a;
            Modifier rowModifier = androidx.compose.foundation.layout.b_2.k(fillWidth, smallGap, topGap, 0.0F, 0.0F, 12);
            VerticalAlignment centerVertically = Alignments.centerVertically;
            RowMeasure rowPolicy = Rows.measurePolicy(Arrangements.start, centerVertically, $composer, 48);
            int rowKeyHash = $composer.P_3;
            CompositionLocals rowLocals = $composer.m();
            Modifier rowMaterialized = ModifierMaterializer.materialize($composer, rowModifier);
            UiNode.companion.getClass();
            NodeFactory rowFactory = NodeSetters.factory;
            $composer.W();
            if ($composer.O) {
                $composer.l(rowFactory);
            } else {
                $composer.g0();
            }
            NodeUpdates.set($composer, NodeSetters.setMeasurePolicy, rowPolicy);
            NodeUpdates.set($composer, NodeSetters.setLocals, rowLocals);
            KeyHashSetter rowKeySetter = NodeSetters.setKeyHash;
            if ($composer.O || !Intrinsics.areEqual($composer.H(), rowKeyHash)) {
                KeyHashes.update(rowKeyHash, $composer, rowKeyHash, rowKeySetter);
            }
            NodeUpdates.set($composer, NodeSetters.setModifier, rowMaterialized);
            if (!(1.0F > 0.0)) {
                Requirements.fail("invalid weight; must be greater than zero");
            }
            // Weight 1.0 with fill set lets this label take the width the control beside it
            // leaves.
            UiComponents.UppercaseLabel("", new LayoutWeightElement(1.0F, true), 0L, $composer, 6, 4);
            float corner = 8;
            Modifier clipped = ModifierExtensions.clip(companion, CornerShapes.rounded(corner));
            StateScope busy = this.$busy$delegate;
            // busy must hold a non-null Boolean, because it is unboxed here with no null fallback.
            boolean enabled = !(Boolean) busy.getValue();
            $composer.T(-1224400529);
            CoroutineScope scope = this.$scope;
            // onLoad is rebuilt only when scope changes; busy, errorMessage and loadedPlugins are
            // captured at build time but never compared.
            boolean scopeChanged = $composer.i(scope);
            Object load = $composer.H();
            StateScope errorMessage = this.$errorMessage$delegate;
            StateScope loadedPlugins = this.$loadedPlugins$delegate;
            if (scopeChanged || load == empty) {
                load = new CatalogLoad(scope, busy, errorMessage, loadedPlugins, 1);
                $composer.d0(load);
            }
            Action onLoad = (Action) load;
            $composer.p(false);
            UiComponents.UppercaseLabel("",
                    androidx.compose.foundation.layout.b_2.h(androidx.compose.foundation.a_2.e(clipped, enabled, null, onLoad, 6),
                    corner, smallGap), 0L, $composer, 6, 4);
            // p(true) ends the row begun above, matching the call that ends the outer column.
            $composer.p(true);
            $composer.T(877273977);
            Collection loaded = (List) loadedPlugins.getValue();
            StateScope searchQuery = this.$searchQuery$delegate;
            // The search field appears only when the catalog list is non-null and non-empty, so an
            // empty list hides it.
            if (loaded != null && !loaded.isEmpty()) {
                String queryText = (String) searchQuery.getValue();
                $composer.T(5004770);
                Object writer = $composer.H();
                // No input is compared, so this writer is built once and then reused; it gets
                // searchQuery cast to MutableState and the value 3.
                if (writer == empty) {
                    writer = new SpeechInputCallback((app.runtime.MutableState) searchQuery, 3);
                    $composer.d0(writer);
                }
                ActionSink onQueryChange = (ActionSink) writer;
                $composer.p(false);
                UiComponents.InputField(queryText, onQueryChange, "", false, null, fillWidth, false, false, null,
                        "\u041d\u0430\u0437\u0432\u0430\u043d\u0438\u0435 \u0438\u043b\u0438 \u043e\u043f\u0438\u0441\u0430\u043d\u0438\u0435",
                        $composer, 805503408, 472);
            }
            $composer.p(false);
            int revision = this.$installedRevision$delegate.getIntValue();
            $composer.T(5004770);
            // The id map is rebuilt only when the revision changes or the EMPTY marker comes back.
            // Between changes the same map is reused, so store changes without a revision bump do
            // not reach it.
            boolean revisionChanged = $composer.e(revision);
            Object cached = $composer.H();
            if (revisionChanged || cached == empty) {
                ArrayList cards = pluginStore.listAllPlugins();
                // Capacity comes from the list size through mapCapacity and is raised to at least
                // 16; a list of 3 still starts the map at 16.
                int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(cards, 10));
                LinkedHashMap byId = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
                cached = byId;
                // Keyed by manifest id in list order; a repeated id overwrites the earlier card
                // and keeps the first position.
                for (Object item : cards) {
                    byId.put(((PluginInfo) item).manifest.id, item);
                }
                $composer.d0(cached);
            }
            Map installedById = (Map) cached;
            $composer.p(false);
            // visible stays null until a catalog list has loaded, which later skips the card loop.
            Iterable loadedList = (List) loadedPlugins.getValue();
            ArrayList visible;
            if (loadedList != null) {
                // Keep entries that are not installed, or newer than the installed catalog plugin.
                ArrayList candidates = new ArrayList<>();
                for (Object item : loadedList) {
                    CatalogEntry entry = (CatalogEntry) item;
                    PluginInfo installed = (PluginInfo) installedById.get(entry.id);
                    // Leaving this labeled block adds the entry, and reaching continue skips it.
                    // An installed id is skipped unless the installed plugin is a catalog one and
                    // the entry's version is strictly greater.
                    newer: {
                        if (installed != null) {
                            if (installed.catalog) {
                                String installedVersion = installed.manifest.version;
                                // Versions are split on dots, and parts that are not integers
                                // count as 0.
                                Iterable catalogParts = StringsKt.split(entry.version, new char[]{'.'}, false, 0);
                                ArrayList catalogNumbers = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(catalogParts, 10));
                                for (String part : (Iterable<String>) catalogParts) {
                                    Integer number = StringsKt.toIntOrNull(part);
                                    catalogNumbers.add(Integer.valueOf(number != null ? number.intValue() : 0));
                                }
                                Iterable installedParts = StringsKt.split(installedVersion, new char[]{'.'}, false, 0);
                                ArrayList installedNumbers = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(installedParts, 10));
                                for (String part : (Iterable<String>) installedParts) {
                                    Integer number = StringsKt.toIntOrNull(part);
                                    installedNumbers.add(Integer.valueOf(number != null ? number.intValue() : 0));
                                }
                                // The shorter list is padded with zeros and the first differing
                                // part decides. Catalog 1.10 against installed 1.9 gives 10 > 9
                                // and keeps the entry, while 1.2 against 1.2.0 compares equal and
                                // skips it.
                                int max = Math.max(catalogNumbers.size(), installedNumbers.size());
                                for (int index = 0; index < max; index++) {
                                    int catalogNumber = ((Number) (index >= 0 && index < catalogNumbers.size() ? catalogNumbers.get(index)
                                            : Integer.valueOf(0))).intValue();
                                    int installedNumber = ((Number) (index >= 0 && index < installedNumbers.size() ? installedNumbers.get(index)
                                            : Integer.valueOf(0))).intValue();
                                    if (catalogNumber != installedNumber) {
                                        if (catalogNumber > installedNumber) {
                                            break newer;
                                        }
                                        // A lower catalog part ends the loop and falls through to
                                        // continue, skipping the entry.
                                        break;
                                    }
                                }
                            }
                            continue;
                        }
                    }
                    candidates.add(item);
                }
                visible = new ArrayList<>();
                for (Object item : candidates) {
                    CatalogEntry entry = (CatalogEntry) item;
                    // A blank query keeps every candidate. Otherwise the trimmed query must occur,
                    // ignoring case, in the name or else in the description; for example " Map "
                    // is trimmed to "Map" and matches a name containing "map".
                    if (!StringsKt.isBlank((String) searchQuery.getValue())
                            && !StringsKt.contains(entry.name, StringsKt.trim((String) searchQuery.getValue()).toString(), true)) {
                        String trimmed = StringsKt.trim((String) searchQuery.getValue()).toString();
                        if (!StringsKt.contains(entry.description, trimmed, true)) {
                            continue;
                        }
                    }
                    visible.add(item);
                }
            } else {
                visible = null;
            }
            List loadedNow = (List) loadedPlugins.getValue();
            PluginColors theme = this.$theme;
            // The branches are checked in order. Nothing loaded with no error shows LoadingDots,
            // and any error comes next even if a list exists. Then comes a non-empty result or a
            // blank query; otherwise a non-blank query matched nothing.
            if (loadedNow == null && (String) errorMessage.getValue() == null) {
                $composer.T(877294063);
                UiComponents.LoadingDots(0, 6, $composer, androidx.compose.foundation.layout.b_2.g(companion, smallGap));
                $composer.p(false);
            } else if ((String) errorMessage.getValue() != null) {
                $composer.T(1426383975);
                String error = (String) errorMessage.getValue();
                String text = error == null ? "" : error;
                long color = theme.muted;
                long fontSize = ValueUtils.sp(14);
                TextBlocks.text(text, androidx.compose.foundation.layout.b_2.i(companion, smallGap, 0.0F, 2), color, fontSize, null, null, 0L, null,
                        0L, 0, false, 0, 0, null, $composer, 3120, 0, 131056);
                $composer.p(false);
            } else if (visible != null && !visible.isEmpty() || StringsKt.isBlank((String) searchQuery.getValue())) {
                // A non-empty result shows no status text, and only an empty T/p pair is emitted.
                if (visible != null && !visible.isEmpty()) {
                    $composer.T(1426824020);
                    $composer.p(false);
                } else {
                    // Reached when the catalog loaded and the query is blank but filtering left
                    // nothing, so every entry was installed and not newer.
                    $composer.T(1426696858);
                    long color = theme.muted;
                    long fontSize = ValueUtils.sp(14);
                    TextBlocks.text("\u0412\u0441\u0435 \u043f\u043b\u0430\u0433\u0438\u043d\u044b \u0438\u0437 \u043a\u0430\u0442\u0430\u043b\u043e\u0433\u0430 \u0443\u0436\u0435 \u0441\u0442\u043e\u044f\u0442",
                            androidx.compose.foundation.layout.b_2.i(companion, smallGap, 0.0F, 2), color, fontSize, null, null, 0L, null, 0L,
                            0, false, 0, 0, null, $composer, 3126, 0, 131056);
                    $composer.p(false);
                }
            } else {
                // Reached when the query is non-blank and no candidate matched it.
                $composer.T(1426552522);
                long color = theme.muted;
                long fontSize = ValueUtils.sp(14);
                TextBlocks.text("\u041d\u0438\u0447\u0435\u0433\u043e \u043d\u0435 \u043d\u0430\u0448\u043b\u043e\u0441\u044c",
                        androidx.compose.foundation.layout.b_2.i(companion, smallGap, 0.0F, 2), color, fontSize, null, null, 0L, null, 0L, 0,
                        false, 0, 0, null, $composer, 3126, 0, 131056);
                $composer.p(false);
            }
            $composer.T(877312155);
            if (visible != null) {
                for (CatalogEntry entry : (ArrayList<CatalogEntry>) visible) {
                    // True here means the entry passed the version check as newer than an
                    // installed catalog plugin, since other installed ids were filtered out
                    // earlier.
                    boolean installedAlready = installedById.get(entry.id) != null;
                    StateScope updating = this.$updating$delegate;
                    StateScope installing = this.$installing$delegate;
                    StateScope uninstalling = this.$uninstalling$delegate;
                    // A new PluginCard is built on every run and handed to LambdaMemo.remember
                    // under a fixed key, with the three progress holders and the installed flag.
                    UiComponents.ContentCard(null, LambdaMemo.remember(-1740924800,
                            new PluginCard(entry, theme, scope, context, pluginStore, installing, uninstalling, updating, installedAlready),
                            $composer), $composer, 48);
                }
            }
            $composer.p(false);
            UiComponents.UppercaseLabel("",
                    androidx.compose.foundation.layout.b_2.k(companion, smallGap, topGap, 0.0F, 0.0F, 12), 0L, $composer, 54, 4);
            $composer.T(877347521);
            ArrayList localPlugins = this.$localPlugins;
            // An empty local list shows a fixed hint, and the loop below then draws nothing.
            if (localPlugins.isEmpty()) {
                long color = theme.muted;
                long fontSize = ValueUtils.sp(14);
                TextBlocks.text("\u041f\u043e\u043a\u0430 \u043f\u0443\u0441\u0442\u043e. \u041f\u043b\u0430\u0433\u0438\u043d\u044b \u0440\u0430\u0441\u043f\u0440\u043e\u0441\u0442\u0440\u0430\u043d\u044f\u044e\u0442\u0441\u044f \u0444\u0430\u0439\u043b\u0430\u043c\u0438 .nicplugin \u2014 \u0443\u0441\u0442\u0430\u043d\u043e\u0432\u0438 \u0442\u0430\u043a\u043e\u0439 \u0444\u0430\u0439\u043b \u043a\u043d\u043e\u043f\u043a\u043e\u0439 \u043d\u0438\u0436\u0435.",
                        androidx.compose.foundation.layout.b_2.i(companion, smallGap, 0.0F, 2), color, fontSize, null, null, 0L, null, 0L, 0,
                        false, 0, 0, null, $composer, 3126, 0, 131056);
            }
            $composer.p(false);
            $composer.T(877356818);
            // Same row wiring with 2 for InvokeWithArg and RunInstallAction; the pick callback
            // passes 0 to AssignStateAction, where the update rows passed 1.
            for (PluginInfo card$iv : (ArrayList<PluginInfo>) localPlugins) {
                List knownIds = TabRoutes.routes;
                boolean selected = selectedIds.contains(TabRoutes.routeForPlugin(card$iv.manifest.id));
                $composer.T(-1633490746);
                boolean tapChanged = $composer.g(onToggle) | $composer.i(card$iv);
                Object tap = $composer.H();
                if (tapChanged || tap == empty) {
                    tap = new InvokeWithArg(onToggle, card$iv, 2);
                    $composer.d0(tap);
                }
                Action onTap = (Action) tap;
                $composer.p(false);
                $composer.T(-1224400529);
                boolean switchChanged = $composer.i(context) | $composer.i(pluginStore) | $composer.i(selectedIds) | $composer.g(onAction) | $composer.i(card$iv);
                Object toggleSwitch = $composer.H();
                if (switchChanged || toggleSwitch == empty) {
                    toggleSwitch = new RunInstallAction(card$iv, context, pluginStore, selectedIds, onAction, expanded, 2);
                    $composer.d0(toggleSwitch);
                }
                Action onSwitch = (Action) toggleSwitch;
                $composer.p(false);
                $composer.T(-1633490746);
                boolean pickChanged = $composer.i(card$iv);
                Object pick = $composer.H();
                if (pickChanged || pick == empty) {
                    pick = new AssignStateAction(card$iv, pendingCard, 0);
                    $composer.d0(pick);
                }
                Action onPick = (Action) pick;
                $composer.p(false);
                app.common.ListsKt.Content(card$iv, selected, onTap, onSwitch, onPick, $composer, 0, 0);
            }
            $composer.p(false);
            Modifier buttonModifier = androidx.compose.foundation.layout.c_2.b(androidx.compose.foundation.layout.c_2.a, 56);
            $composer.T(5004770);
            c.h_2 launcher = this.$listState;
            // The install callback is keyed on $listState alone and runs LauncherAction with it
            // and the value 5.
            boolean launcherChanged = $composer.i(launcher);
            Object launch = $composer.H();
            if (launcherChanged || launch == empty) {
                launch = new LauncherAction(launcher, 5);
                $composer.d0(launch);
            }
            Action onInstall = (Action) launch;
            $composer.p(false);
            // The button label content comes from ComposableSlotCache.installFromFileLabel.
            UiComponents.PressableButton(true, buttonModifier, false, null, onInstall, ComposableSlotCache.installFromFileLabel, $composer, 196662, 12);
            StateScope showDialog = this.$showDialog$delegate;
            // The DebugSection is rebuilt each run from the theme, store, toggle callback and
            // dialog state, then passed to LambdaMemo.remember under its own key.
            UiComponents.ContentCard(null, LambdaMemo.remember(-695005684, new DebugSection(theme, pluginStore, onToggle, showDialog), $composer), $composer, 48);
            // Leaves a gap of 80 after the last card at the bottom of the scrolling column.
            Spacers.spacer($composer, androidx.compose.foundation.layout.c_2.b(companion, 80));
            $composer.p(true);
        } else {
            // On this path nothing is drawn and no state holder is read.
            $composer.N();
        }
        // Returns Unit on both paths.
        return Unit.INSTANCE;
    }
}
