/*
 * Builds the configuration screen for choosing which plugin an app widget shows. Mode 0 draws the
 * content: a scrolling column with a heading, an empty-state line, and one selectable row per
 * plugin tied to a remembered SelectPluginAction. Any other mode wraps a mode-0 copy of this
 * object, carrying the same fields, in UiComponents.ThemeWrapper. Both modes skip their work when
 * the change mask reports no change and the composer allows skipping.
 */
package app.ui;

import android.content.Intent;

import androidx.compose.foundation.layout.b_2;
import androidx.compose.foundation.layout.c_2;

import com.sollatra.nidots.PluginWidgetConfigActivity;

import app.functions.Action;
import app.functions.Function2;
import app.graphics.ColorSupport;
import app.lambda.ComposableLambdas;
import app.layout.Arrangements;
import app.layout.ColumnPolicy;
import app.layout.Columns;
import app.layout.Layouts;
import app.material.Texts;
import app.modifier.Alignments;
import app.modifier.ModifierFactory;
import app.modifier.UiModifier;
import app.node.NodeConstructor;
import app.node.NodeSetter;
import app.node.UiNode;
import app.node.UiNodes;
import app.runtime.ComposeKeys;
import app.runtime.ComposeUtils;
import androidx.compose.runtime.Composer;
import app.runtime.LayoutNode;
import app.scroll.Scrolling;
import app.units.UnitsKt;
import app.util.TextFormatter;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class PluginWidgetPicker implements Function2 {
    public final int mode;
    public final boolean isPluginMode;
    public final ArrayList plugins;
    public final String query;
    public final PluginWidgetConfigActivity configActivity;
    public final int widgetId;
    public final Intent intent;

    public PluginWidgetPicker(boolean z, ArrayList arrayList, String str, PluginWidgetConfigActivity pluginWidgetConfigActivity, int i, Intent intent, int i2) {
        this.mode = i2;
        this.isPluginMode = z;
        this.plugins = arrayList;
        this.query = str;
        this.configActivity = pluginWidgetConfigActivity;
        this.widgetId = i;
        this.intent = intent;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) obj;
                // When the low two bits of the change mask equal 2 and the composer allows
                // skipping, the body is skipped and the previous output is kept.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The palette is read from the composition local, so the colours follow
                    // whichever PluginColors is provided above this point.
                    PluginColors pluginColors = (PluginColors) composer.consume(UiComponents.localColors);
                    // The palette's background colour and ColorSupport.rectangleShape feed the
                    // innermost call. The scroll state is remembered, so the scroll position
                    // survives recomposition.
                    UiModifier modifier = b_2.g(Scrolling.verticalScroll(Layouts.safePadding(androidx.compose.foundation.a_2.b(c_2.b, pluginColors.background, ColorSupport.rectangleShape)), Scrolling.rememberScrollState(composer), true), 20);
                    // Children are stacked with a gap of 12 and aligned to the start.
                    ColumnPolicy columnPolicy = Columns.columnPolicy(Arrangements.spacedBy(12), Alignments.start, composer, 6);
                    int keyHash = composer.compoundKeyHash;
                    LayoutNode localMap = composer.currentLocalMap();
                    UiModifier materialized = ModifierFactory.materialize(composer, modifier);
                    UiNode.Companion.getClass();
                    NodeConstructor factory = UiNodes.factory;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposeUtils.update(composer, UiNodes.setMeasurePolicy, columnPolicy);
                    ComposeUtils.update(composer, UiNodes.setLocalMap, localMap);
                    NodeSetter setKeyHash = UiNodes.setKeyHash;
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                        TextFormatter.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
                    }
                    ComposeUtils.update(composer, UiNodes.setModifier, materialized);
                    // The heading reads "Plugin tile" when isPluginMode is set and "Plugin widget"
                    // otherwise.
                    UiComponents.Heading(this.isPluginMode ? "Плитка плагина" : "Виджет плагина", 0, composer, 0, 2);
                    composer.startReplaceGroup(756229073);
                    ArrayList arrayList = this.plugins;
                    // An empty list shows one dim line saying there are no plugins with a widget,
                    // and the loop below then draws nothing.
                    if (arrayList.isEmpty()) {
                        Texts.text("Нет плагинов с виджетом.", null, pluginColors.dim, UnitsKt.sp(15), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3078, 0, 131058);
                    }
                    composer.end(false);
                    composer.startReplaceGroup(756235038);
                    Iterator it = arrayList.iterator();
                    while (it.hasNext()) {
                        PluginInfo plugin = (PluginInfo) it.next();
                        PluginManifest pluginManifest = plugin.manifest;
                        PluginWidgetSpec pluginWidgetSpec = pluginManifest.widget;
                        String str = pluginManifest.name;
                        // The row title is the widget spec's name when a spec exists, and the
                        // manifest name otherwise.
                        String label = pluginWidgetSpec != null ? pluginWidgetSpec.name : str;
                        // The subtitle starts as the manifest name and is replaced by the spec's
                        // description only when that description is non-blank. A description of "
                        // " keeps the name. With no spec, title and subtitle are both the name.
                        if (pluginWidgetSpec != null) {
                            String description = pluginWidgetSpec.description;
                            if (StringsKt.isBlank(description)) {
                                description = null;
                            }
                            if (description != null) {
                                str = description;
                            }
                        }
                        // A row is marked selected when its manifest id equals the query string
                        // captured at construction.
                        boolean selected = pluginManifest.id.equals(this.query);
                        composer.startReplaceGroup(-1224400529);
                        PluginWidgetConfigActivity pluginWidgetConfigActivity = this.configActivity;
                        boolean changed = composer.changedInstance(pluginWidgetConfigActivity);
                        int widgetId = this.widgetId;
                        // The click action is rebuilt when the activity, widget id, plugin or
                        // result intent changes. The non-short-circuit | makes every changed call
                        // run, which keeps each call's remembered slot in step.
                        boolean anyChanged = changed | composer.changed(widgetId) | composer.changedInstance(plugin) | composer.changedInstance(this.intent);
                        Object remembered = composer.rememberedValue();
                        if (anyChanged || remembered == ComposeKeys.EMPTY) {
                            remembered = new SelectPluginAction(pluginWidgetConfigActivity, widgetId, plugin, this.intent);
                            composer.updateRememberedValue(remembered);
                        }
                        Action action = (Action) remembered;
                        composer.end(false);
                        // Each row gets the computed title, subtitle, selection flag and the
                        // remembered action.
                        UiComponents.SelectableOptionRow(label, str, selected, action, composer, 0);
                    }
                    // Closes the loop group; end(true) then closes the column node.
                    composer.end(false);
                    composer.end(true);
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    // The remembered lambda wraps a fresh mode-0 picker built from this object's
                    // fields, and ThemeWrapper takes it as its content.
                    UiComponents.ThemeWrapper(ComposableLambdas.remember(-979481345, new PluginWidgetPicker(this.isPluginMode, this.plugins, this.query, this.configActivity, this.widgetId, this.intent, 0), composer2), composer2, 6);
                }
                return Unit.INSTANCE;
        }
    }
}
