/*
 * Renders one of two bodies inside an animated content switch, picked by the Boolean target the
 * animation passes in. When true, it shows the history list for the ChatStore with the current
 * query and a remembered selection handler. When false, it emits a full-size box that may hold a
 * centred hint and always holds the item list. Both bodies build the layout tree by hand through
 * the Composer, so every group or node start must be matched by an end in the same order. State
 * holders and colours are captured at construction and read on every call.
 */
package app.ui;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.a_2;
import androidx.compose.foundation.layout.b_2;
import androidx.compose.foundation.layout.c_2;

import app.animation.AnimatedContentScope;
import app.functions.AnimatedContentRenderer;
import app.layout.Arrangements;
import app.layout.Boxes;
import app.layout.ColumnPolicy;
import app.layout.Columns;
import app.layout.Layouts;
import app.layout.Padding;
import app.layout.Spacing;
import app.list.ItemClickListener;
import app.material.Texts;
import app.measure.LayoutPolicy;
import app.modifier.Alignments;
import app.modifier.HorizontalAlignment;
import app.modifier.ModifierCompanion;
import app.modifier.ModifierFactory;
import app.modifier.UiModifier;
import app.node.NodeConstructor;
import app.node.NodeSetter;
import app.node.UiNode;
import app.node.UiNodes;
import app.plugin.ui.PluginWidgetUtils;
import app.runtime.ComposeKeys;
import app.runtime.ComposeUtils;
import app.runtime.Composer;
import app.runtime.EmptyKey;
import app.runtime.LayoutNode;
import app.runtime.MutableState;
import app.style.TextAlign;
import app.units.UnitsKt;
import app.util.TextFormatter;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class PluginListContent2 implements AnimatedContentRenderer {
    public final ChatStore model;
    public final MutableState query;
    public final MutableState plugins;
    public final MutableState loading;
    public final ItemClickListener onItemClick;
    public final MutableState searching;
    public final PluginColors colors;

    public PluginListContent2(ChatStore pluginUiState, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, ItemClickListener itemClickListener, MutableState mutableState4, PluginColors pluginColors) {
        this.model = pluginUiState;
        this.query = mutableState;
        this.plugins = mutableState2;
        this.loading = mutableState3;
        this.onItemClick = itemClickListener;
        this.searching = mutableState4;
        this.colors = pluginColors;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        AnimatedContentScope animatedContent = (AnimatedContentScope) obj;
        boolean booleanValue = ((Boolean) obj2).booleanValue();
        Composer composer = (Composer) obj3;
        ((Number) obj4).intValue();
        Intrinsics.checkNotNullParameter(animatedContent, "$this$AnimatedContent");
        EmptyKey emptyKey = ComposeKeys.EMPTY;
        MutableState mutableState = this.plugins;
        if (booleanValue) {
            // Each branch opens its own replace group with a distinct key. Switching branches
            // therefore replaces the old subtree instead of reusing its slots.
            composer.startReplaceGroup(1983314508);
            MutableState mutableState2 = this.query;
            String str = (String) mutableState2.getValue();
            composer.startReplaceGroup(-1224400529);
            ChatStore pluginUiState = this.model;
            boolean changed = composer.changedInstance(pluginUiState);
            Object remembered = composer.rememberedValue();
            // The handler is rebuilt when the ChatStore instance changes or nothing has been
            // remembered yet. Otherwise the one from the last pass is reused, still holding the
            // query, plugins and loading states it captured.
            if (changed || remembered == emptyKey) {
                remembered = new SelectionHandler(pluginUiState, mutableState2, mutableState, this.loading);
                composer.updateRememberedValue(remembered);
            }
            V1.c_2 actionSink = (V1.c_2) remembered;
            composer.end(false);
            PluginWidgetUtils.HistoryList(pluginUiState, str, actionSink, composer, 0);
            composer.end(false);
        } else {
            composer.startReplaceGroup(-1321487524);
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            FillElement fillElement = c_2.b;
            LayoutPolicy boxPolicy = Boxes.boxPolicy(Alignments.topStart, false);
            int keyHash = composer.compoundKeyHash;
            LayoutNode localMap = composer.currentLocalMap();
            UiModifier boxModifier = ModifierFactory.materialize(composer, fillElement);
            UiNode.Companion.getClass();
            NodeConstructor factory = UiNodes.factory;
            // Node emission follows a fixed sequence. Start a reusable node, create it when
            // inserting or reuse the existing one, then set the measure policy, local map, key
            // hash and modifier.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = UiNodes.setMeasurePolicy;
            ComposeUtils.update(composer, setMeasurePolicy, boxPolicy);
            NodeSetter setLocalMap = UiNodes.setLocalMap;
            ComposeUtils.update(composer, setLocalMap, localMap);
            NodeSetter setKeyHash = UiNodes.setKeyHash;
            // The key hash is written only when a node is being inserted or the remembered hash
            // differs, so repeat passes leave an unchanged value alone.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                TextFormatter.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            NodeSetter setModifier = UiNodes.setModifier;
            ComposeUtils.update(composer, setModifier, boxModifier);
            a_2 boxScope = a_2.a;
            composer.startReplaceGroup(115142472);
            // The hint appears only when the plugin list is empty and no search is running. An
            // empty list during a search shows nothing in its place.
            if (((List) mutableState.getValue()).isEmpty() && !((Boolean) this.searching.getValue()).booleanValue()) {
                UiModifier columnModifier = b_2.g(boxScope.a(Alignments.center), 32);
                HorizontalAlignment centerHorizontally = Alignments.centerHorizontally;
                ColumnPolicy columnPolicy = Columns.columnPolicy(Arrangements.top, centerHorizontally, composer, 48);
                int keyHash2 = composer.compoundKeyHash;
                LayoutNode localMap2 = composer.currentLocalMap();
                UiModifier columnMaterialized = ModifierFactory.materialize(composer, columnModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                ComposeUtils.update(composer, setMeasurePolicy, columnPolicy);
                ComposeUtils.update(composer, setLocalMap, localMap2);
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash2))) {
                    TextFormatter.applyKeyHash(keyHash2, composer, keyHash2, setKeyHash);
                }
                ComposeUtils.update(composer, setModifier, columnMaterialized);
                PluginColors pluginColors = this.colors;
                UiModifier dotModifier = c_2.f(modifierCompanion, 30, 39);
                // The dot takes the palette's foreground colour; the hint text below uses the dim
                // colour at 15 sp with a 21 sp line height.
                VoiceScreenKt.renderColorDot(pluginColors.foreground, dotModifier, composer, 48);
                Layouts.spacer(composer, c_2.b(modifierCompanion, 18));
                Texts.text("Спроси что угодно или скажи, что сделать: «как набрать массу?», «запиши вес 80»", null, pluginColors.dim, UnitsKt.sp(15), null, null, 0L, new TextAlign(3), UnitsKt.sp(21), 0, false, 0, 0, null, composer, 3078, 6, 129522);
                // true here closes the column node opened for the hint, not a group.
                composer.end(true);
            }
            // Closes the replace group opened before the empty check. This runs on both paths, so
            // the group balance holds whether or not the hint was drawn.
            composer.end(false);
            // The padding values 16, 8, 16, 8 and a gap of 10 between items go to the item list
            // below.
            Padding padding = new Padding(16, 8, 16, 8);
            Spacing spacing = Arrangements.spacedBy(10);
            composer.startReplaceGroup(-1633490746);
            Object remembered2 = composer.rememberedValue();
            // Remembered with no keys, so the ActionLambda built on the first pass is kept for as
            // long as this slot lives. It keeps the plugins and searching states it captured then.
            if (remembered2 == emptyKey) {
                remembered2 = new ActionLambda(mutableState, this.searching);
                composer.updateRememberedValue(remembered2);
            }
            V1.c_2 actionSink2 = (V1.c_2) remembered2;
            composer.end(false);
            // The list is emitted whether or not the hint was shown and fills the box with the
            // same FillElement. Item clicks go to the captured listener.
            PluginWidgetUtils.itemList(805331334, 488, this.onItemClick, composer, actionSink2, null, fillElement, null, null, spacing, padding, false);
            // end(true) closes the box node and end(false) closes the false-branch group,
            // mirroring the two opens at the top of this branch.
            composer.end(true);
            composer.end(false);
        }
        return Unit.INSTANCE;
    }
}
