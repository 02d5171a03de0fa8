/*
 * Builds the voice-command card in Compose and connects it to speech recognition.
 * renderVoiceScreen remembers the session state: voice state, transcript, status detail, level,
 * results, stop and done flags, and a session counter. It draws the status line, result rows and
 * buttons from that state, while the other render functions draw animated canvas visuals.
 * rememberLauncher keeps a SpeechController and two activity-result launchers and returns the
 * handler that ListenRequests are sent to, and the six-argument startListening picks an engine for
 * each request. The thirteen-argument startListening resets the card's state and sends a new
 * request, whose handlers write transcript, level and results back into the same state objects.
 */
package app.ui;

import android.content.Context;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import animation.AnimationFactory;
import animation.Easings;
import animation.FloatAnimatable;
import animation.LoopTransition;
import animation.RepeatStyle;
import animation.TransitionValue;
import canvas.DrawHelpers;
import canvas.TextAlignment;
import checks.Preconditions;
import functions.Action;
import functions.ActionSink;
import functions.Function2;
import geometry.PackedOffset;
import graphics.ShapeDefaults;
import helpers.TextFormatter;
import input.PointerInputs;
import internal.LambdaReference;
import lambdas.ComposableLambdas;
import layout.Arrangements;
import layout.Boxes;
import layout.ColumnPolicies;
import layout.ColumnPolicy;
import layout.RowPolicies;
import layout.RowPolicy;
import layout.RowWeights;
import layout.SidesElement;
import layout.Spacers;
import layout.VerticalArrangement;
import material.Texts;
import modifiers.ModifierHelpers;
import node.NodeConstructor;
import node.NodeSetter;
import node.NodeSetters;
import runtime.ComposeKeys;
import runtime.ComposeUtils;
import runtime.Composer;
import runtime.CounterState;
import runtime.EmptySlot;
import runtime.FloatState;
import runtime.LocalsMap;
import androidx.compose.runtime.MutableState;
import runtime.ScopeUpdateScope;
import shapes.RoundedShape;
import shapes.Shapes;
import ui.Alignments;
import ui.EmptyModifier;
import ui.HorizontalAlign;
import ui.ModifierMaterializer;
import ui.UiModifier;
import ui.VerticalAlign;
import units.UnitHelpers;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

/**
 * Static holder for the card's composables and listening helpers; it keeps no per-call state, so
 * everything a screen needs lives in remembered slots of the calling composition.
 */
public abstract class VoiceScreenKt {

    /**
     * Sixteen (x, y) float pairs with x from 1 to 9 and y from 1 to 12.4. The set is
     * mirror-symmetric about x = 5: (1.6, 7.4) pairs with (8.4, 7.4) and (3, 12.4) with (7, 12.4),
     * while (5, 10.8) and (5, 12.4) lie on the axis.
     */
    public static final List<Pair> barSpecs;

    static {
        // Built once at class load through listOf, so every reader shares one list; each Pair
        // holds boxed Float objects that readers must unbox.
        barSpecs = CollectionsKt.listOf(new Pair[]{
                new Pair(Float.valueOf(4), Float.valueOf(1)),
                new Pair(Float.valueOf(6), Float.valueOf(1)),
                new Pair(Float.valueOf(4), Float.valueOf(3)),
                new Pair(Float.valueOf(6), Float.valueOf(3)),
                new Pair(Float.valueOf(4), Float.valueOf(5)),
                new Pair(Float.valueOf(6), Float.valueOf(5)),
                new Pair(Float.valueOf(1), Float.valueOf(5)),
                new Pair(Float.valueOf(9), Float.valueOf(5)),
                new Pair(Float.valueOf(1.6f), Float.valueOf(7.4f)),
                new Pair(Float.valueOf(8.4f), Float.valueOf(7.4f)),
                new Pair(Float.valueOf(4), Float.valueOf(8.6f)),
                new Pair(Float.valueOf(6), Float.valueOf(8.6f)),
                new Pair(Float.valueOf(5), Float.valueOf(10.8f)),
                new Pair(Float.valueOf(3), Float.valueOf(12.4f)),
                new Pair(Float.valueOf(5), Float.valueOf(12.4f)),
                new Pair(Float.valueOf(7), Float.valueOf(12.4f))
        });
    }

    /**
     * Draws one weighted button, 52 tall, whose click runs UiAction kind 7 over onClick and icon.
     * It is used inside a row: the first slot of changed belongs to the RowWeights scope, icon
     * holds bits 4–6 and onClick bits 7–9. If icon is null nothing is drawn, and the method
     * returns after registering its restart block.
     */
    public static final void renderIconButton(Function2 icon, Action onClick, Composer composer, int changed) {
        RowWeights rowScope = RowWeights.INSTANCE;
        composer.startRestartGroup(1957418983);
        // In each slot, 4 (or 32, 256) means the argument differs from the last composition and 2
        // (16, 128) means it is the same. When the caller already set a slot's bits those are
        // kept, so the composer is only asked when the slot reads zero.
        int iChangedInstance2 = (changed & 6) == 0 ? (composer.changed(rowScope) ? 4 : 2) | changed : changed;
        if ((changed & 48) == 0) {
            iChangedInstance2 |= composer.changedInstance(icon) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            iChangedInstance2 |= composer.changedInstance(onClick) ? 256 : 128;
        }
        // 147 keeps the low force bit plus the three slots' same/different bits. 146 means all
        // three are unchanged and no recomposition is forced; only then, and only if the composer
        // allows skipping, is the body skipped.
        if ((iChangedInstance2 & 147) != 146 || !composer.getSkipping()) {
            // With no icon the restart group is closed early and the restart block is
            // ThunkComposable kind 1 instead of kind 0, so a later recomposition re-enters with
            // the same arguments.
            if (icon == null) {
                ScopeUpdateScope scopeUpdateScopeR = composer.endRestartGroup();
                if (scopeUpdateScopeR != null) {
                    scopeUpdateScopeR.block = new ThunkComposable(icon, onClick, changed, 1);
                    return;
                }
                return;
            }
            // Weight 1 gives the button an equal share of the row's width with its sibling
            // buttons; 52 is the same height value renderVoiceScreen passes for its own buttons.
            UiModifier modifierB = androidx.compose.foundation.layout.c_2.b(RowWeights.weight(1.0F), 52);
            composer.startReplaceGroup(-1633490746);
            // The click action is rebuilt when onClick's bits read 256 or icon's read 32, that is
            // when either was reported changed. Otherwise the remembered UiAction is reused, so
            // the button receives the same instance.
            int iChangedInstance = ((iChangedInstance2 & 896) == 256 ? 1 : 0) | ((iChangedInstance2 & 112) != 32 ? 0 : 1);
            Object value = composer.rememberedValue();
            if (iChangedInstance != 0 || value == ComposeKeys.EMPTY) {
                value = new UiAction(7, onClick, icon);
                composer.updateRememberedValue(value);
            }
            Action action = (Action) value;
            composer.end(false);
            UiComponents.PressableButton(false, modifierB, false, null, action, ButtonTextLambdas.content5$delegate, (P.o_2) composer, 196614, 12);
        } else {
            composer.skipToGroupEnd();
        }
        // Reached on both the drawn and the skipped path; the restart block captures the caller's
        // original changed value, not the widened local one, so the next run recomputes the bits
        // itself.
        ScopeUpdateScope scopeUpdateScopeR2 = composer.endRestartGroup();
        if (scopeUpdateScopeR2 != null) {
            scopeUpdateScopeR2.block = new ThunkComposable(icon, onClick, changed, 0);
        }
    }

    /**
     * Draws a canvas made of a point path and animated bars. Two animatables are remembered: one
     * drives a graphics layer on the modifier and the other feeds ProgressBarsDrawer, and
     * FadeInSequence receives both. The point list is chosen by active only when its slot is first
     * filled, since that remember has no key.
     */
    public static final void renderWaveform(boolean active, UiModifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(648262207);
        // 19 covers the force bit and the first two slots, active and modifier; 18 means both are
        // unchanged.
        if ((changed & 19) != 18 || !composer.getSkipping()) {
            PluginColors pluginColors = (PluginColors) composer.consume(UiComponents.localColors);
            composer.startReplaceGroup(1849434622);
            Object value = composer.rememberedValue();
            EmptySlot empty = ComposeKeys.EMPTY;
            // Both animatables are created once and kept across recompositions, so the fade
            // sequence, the layer block and the drawer all see the same instances.
            if (value == empty) {
                value = AnimationFactory.newAnimatable();
                composer.updateRememberedValue(value);
            }
            FloatAnimatable animatable = (FloatAnimatable) value;
            Object value2 = TextFormatter.nextGroupValue(composer, false, 1849434622);
            if (value2 == empty) {
                value2 = AnimationFactory.newAnimatable();
                composer.updateRememberedValue(value2);
            }
            FloatAnimatable animatable2 = (FloatAnimatable) value2;
            composer.end(false);
            composer.startReplaceGroup(-1633490746);
            // The effect lambda is rebuilt only when one of the two animatable instances differs
            // from the last pass.
            boolean changedAnimatables = composer.changedInstance(animatable) | composer.changedInstance(animatable2);
            Object value3 = composer.rememberedValue();
            if (changedAnimatables || value3 == empty) {
                value3 = new FadeInSequence(animatable2, animatable, null);
                composer.updateRememberedValue(value3);
            }
            Function2 function2 = (Function2) value3;
            composer.end(false);
            ComposeUtils.launchedEffect(composer, function2, Unit.INSTANCE);
            composer.startReplaceGroup(5004770);
            Object value4 = composer.rememberedValue();
            if (value4 == empty) {
                // Each point packs its x and y floats into one long
                if (active) {
                    // Active set, first stroke: for i = 0..3 the offset i·0.055 is added to both
                    // coordinates. This gives (0.28, 0.5), (0.335, 0.555), (0.39, 0.61) and
                    // (0.445, 0.665), a short diagonal on which x and y grow together.
                    IntProgression range1 = new IntRange(0, 3);
                    ArrayList arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(range1, 10));
                    Iterator it = range1.iterator();
                    while (it.hasNext()) {
                        float fA = ((IntIterator) it).nextInt() * 0.055f;
                        long x = Float.floatToRawIntBits(fA + 0.28f);
                        int y = Float.floatToRawIntBits(fA + 0.5f);
                        // x goes into the upper 32 bits and y into the lower. The mask stops y's
                        // sign bit from spreading into the upper half when the int is widened to
                        // long, which would overwrite x.
                        arrayList.add(new PackedOffset(y & 0xffffffffL | x << 32));
                    }
                    // Active set, second stroke: for i = 1..6, x = 0.445 + 0.055·i and y = 0.665 −
                    // 0.075·i, so it runs from (0.5, 0.59) to (0.775, 0.215). It continues from
                    // the first stroke's last point with y falling as x grows, a longer and
                    // steeper arm that makes ten points in all.
                    IntProgression range2 = new IntRange(1, 6);
                    ArrayList arrayList2 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(range2, 10));
                    Iterator it2 = range2.iterator();
                    while (it2.hasNext()) {
                        float fA2 = ((IntIterator) it2).nextInt();
                        long packed = (long) Float.floatToRawIntBits(fA2 * 0.055f + 0.445f) << 32
                                | Float.floatToRawIntBits(0.665f - fA2 * 0.075f) & 0xffffffffL;
                        arrayList2.add(new PackedOffset(packed));
                    }
                    value4 = CollectionsKt.plus(arrayList, arrayList2);
                } else {
                    // Inactive set, first stroke: for i = 0..5 both coordinates are 0.32 +
                    // 0.072·i, from (0.32, 0.32) to (0.68, 0.68) along the main diagonal.
                    IntProgression range12 = new IntRange(0, 5);
                    ArrayList arrayList3 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(range12, 10));
                    Iterator it3 = range12.iterator();
                    while (it3.hasNext()) {
                        float fA3 = ((IntIterator) it3).nextInt() * 0.072f + 0.32f;
                        long x = Float.floatToRawIntBits(fA3);
                        int y = Float.floatToRawIntBits(fA3);
                        arrayList3.add(new PackedOffset(y & 0xffffffffL | x << 32));
                    }
                    // Second stroke mirrors the first: x = 0.68 − 0.072·i and y = 0.32 + 0.072·i,
                    // from (0.68, 0.32) to (0.32, 0.68). The two diagonals cross at (0.5, 0.5),
                    // giving twelve points in all.
                    IntProgression range2 = new IntRange(0, 5);
                    ArrayList arrayList4 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(range2, 10));
                    Iterator it4 = range2.iterator();
                    while (it4.hasNext()) {
                        float fA4 = ((IntIterator) it4).nextInt() * 0.072f;
                        long x = Float.floatToRawIntBits(0.68f - fA4);
                        // Same packing as above written as one expression: x in the upper half and
                        // the masked y bits in the lower.
                        long packed = Float.floatToRawIntBits(fA4 + 0.32f) & 0xffffffffL | x << 32;
                        arrayList4.add(new PackedOffset(packed));
                    }
                    value4 = CollectionsKt.plus(arrayList3, arrayList4);
                }
                composer.updateRememberedValue(value4);
            }
            // The drawer receives ten points for the active set and twelve otherwise.
            List list = (List) value4;
            composer.end(false);
            composer.startReplaceGroup(5004770);
            // GraphicsLayerBlock kind 2 reads the first animatable; it is applied to the caller's
            // modifier, so that animation affects the whole canvas.
            boolean zI = composer.changedInstance(animatable);
            Object value6 = composer.rememberedValue();
            if (zI || value6 == empty) {
                value6 = new GraphicsLayerBlock(animatable, 2);
                composer.updateRememberedValue(value6);
            }
            ActionSink actionSink = (ActionSink) value6;
            composer.end(false);
            UiModifier modifierA = androidx.compose.ui.graphics.a_2.a(modifier, actionSink);
            composer.startReplaceGroup(-1224400529);
            // The colours are compared by equality and the animatable and list by instance. active
            // is not a key, so the drawer keeps the active value captured when it was built until
            // colours, animatable or list change.
            boolean changedInputs = composer.changed(pluginColors) | composer.changedInstance(animatable2) | composer.changedInstance(list);
            Object value7 = composer.rememberedValue();
            if (changedInputs || value7 == empty) {
                value7 = new ProgressBarsDrawer(active, pluginColors, (r.d_2) animatable2, list);
                composer.updateRememberedValue(value7);
            }
            ActionSink actionSink2 = (ActionSink) value7;
            composer.end(false);
            // The canvas gets the layered modifier and the drawer, with 0 so it compares its own
            // arguments.
            DrawHelpers.canvas(modifierA, actionSink2, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScopeR = composer.endRestartGroup();
        if (scopeUpdateScopeR != null) {
            scopeUpdateScopeR.block = new ToggleContent(active, modifier, changed);
        }
    }

    /**
     * Draws a canvas filled by WaveformDrawer kind 1 with the given packed colour; only the colour
     * decides when the drawer is rebuilt.
     */
    public static final void renderColorDot(long color, UiModifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(-567712135);
        // changedLong compares the raw long, so two colours count as the same only when all 64
        // bits match.
        int iChangedInstance2 = (changed & 6) == 0 ? (composer.changedLong(color) ? 4 : 2) | changed : changed;
        if ((changed & 48) == 0) {
            iChangedInstance2 |= composer.changed(modifier) ? 32 : 16;
        }
        if ((iChangedInstance2 & 19) != 18 || !composer.getSkipping()) {
            composer.startReplaceGroup(5004770);
            int iChangedInstance = (iChangedInstance2 & 14) == 4 ? 1 : 0;
            Object value = composer.rememberedValue();
            if (iChangedInstance != 0 || value == ComposeKeys.EMPTY) {
                value = new WaveformDrawer(1, color);
                composer.updateRememberedValue(value);
            }
            ActionSink actionSink = (ActionSink) value;
            composer.end(false);
            // Shifting right by 3 moves modifier's slot from bits 4–6 to bits 1–3, and & 14 keeps
            // only those, so canvas gets what the caller knew about the modifier for its own first
            // argument. For example, modifier reported unchanged (16) becomes 2.
            DrawHelpers.canvas(modifier, actionSink, composer, (iChangedInstance2 >> 3) & 14);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScopeR = composer.endRestartGroup();
        if (scopeUpdateScopeR != null) {
            scopeUpdateScopeR.block = new SettingsPanelRunner(color, modifier, changed);
        }
    }

    /**
     * Draws a looping canvas from two transition values and the theme colours. Unlike the other
     * render functions, the two ints come first and the modifier comes last.
     */
    public static final void renderThinkingIndicator(int changed, int changed2, Composer composer, UiModifier modifier) {
        composer.startRestartGroup(1298635486);
        if (((changed2 | 48) & 19) != 18 || !composer.getSkipping()) {
            PluginColors pluginColors = (PluginColors) composer.consume(UiComponents.localColors);
            // Both floats below come from this one transition, labelled "think", so they run on a
            // shared clock.
            LoopTransition transition = AnimationFactory.rememberTransition("think", composer, 0);
            // head runs from 0 to 12 in 1100 ms with the smooth easing and starts over from 0 each
            // cycle, since no repeat style is given.
            TransitionValue head = AnimationFactory.animateFloat(transition, 0.0F, 12,
                    AnimationFactory.infiniteRepeatable(AnimationFactory.tween(1100, 0, Easings.smooth, 2), null, 6),
                    "head", composer, 28728, 0);
            // breath swings between 0.7 and 1.0 over 700 ms linearly and reverses direction each
            // cycle, so a full in-and-out takes 1400 ms.
            TransitionValue breath = AnimationFactory.animateFloat(transition, 0.7F, 1.0F,
                    AnimationFactory.infiniteRepeatable(AnimationFactory.tween(700, 0, Easings.linear, 2), RepeatStyle.Reverse, 4),
                    "breath", composer, 29112, 0);
            composer.startReplaceGroup(-1224400529);
            // The drawer is rebuilt when head, breath or the colours change; VoiceEventHandler
            // kind 3 is the variant built from colours, head and breath.
            boolean zM = composer.changed(head) | composer.changed(pluginColors) | composer.changed(breath);
            Object value = composer.rememberedValue();
            if (zM || value == ComposeKeys.EMPTY) {
                value = new VoiceEventHandler(pluginColors, head, breath, 3);
                composer.updateRememberedValue(value);
            }
            ActionSink actionSink = (ActionSink) value;
            composer.end(false);
            DrawHelpers.canvas(modifier, actionSink, composer, 6);
            changed = 12;
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScopeR = composer.endRestartGroup();
        if (scopeUpdateScopeR != null) {
            scopeUpdateScopeR.block = new PluginActionSection(modifier, changed, changed2, 1);
        }
    }

    /**
     * Draws animated bars driven by level. changed is the bar count (21 when bit 4 of changed4 is
     * set) and changed2 a step value (5 when bit 8 is set); changed3 and changed4 carry the change
     * and default bits for these parameters.
     */
    public static final void renderAudioLevelBars(float level, UiModifier modifier, int changed, int changed2, Composer composer, int changed3, int changed4) {
        composer.startRestartGroup(443726772);
        int iChangedInstance = (composer.changedFloat(level) ? 4 : 2) | changed3;
        // A set default bit writes fixed bits into the slot (384 for the count, 3072 for the
        // step), so the composer is not asked to compare that value.
        int defaultCount = changed4 & 4;
        if (defaultCount != 0) {
            iChangedInstance |= 384;
        } else if ((changed3 & 384) == 0) {
            iChangedInstance |= composer.changedInt(changed) ? 256 : 128;
        }
        int defaultStep = changed4 & 8;
        if (defaultStep != 0) {
            iChangedInstance |= 3072;
        } else if ((changed3 & 3072) == 0) {
            iChangedInstance |= composer.changedInt(changed2) ? 2048 : 1024;
        }
        if ((iChangedInstance & 1171) != 1170 || !composer.getSkipping()) {
            // Defaults are applied only here, after the change bits are settled, so the
            // comparisons above used whatever raw value the caller passed.
            if (defaultCount != 0) {
                changed = 21;
            }
            if (defaultStep != 0) {
                changed2 = 5;
            }
            PluginColors pluginColors = (PluginColors) composer.consume(UiComponents.localColors);
            // rememberUpdatedState keeps one state object whose value is refreshed with each new
            // level, so the animation loop can read the latest level while its key, this same
            // object, stays unchanged.
            MutableState mutableStateS = ComposeUtils.rememberUpdatedState(level, composer);
            composer.startReplaceGroup(1849434622);
            Object value = composer.rememberedValue();
            EmptySlot empty = ComposeKeys.EMPTY;
            if (value == empty) {
                // One weight per bar, each starting at 1.0. The array length is fixed by the count
                // when the slot is first filled; the default count of 21 gives 21 entries.
                float[] fArr2 = new float[changed];
                value = fArr2;
                for (int i10 = 0; i10 < changed; i10++) {
                    fArr2[i10] = 1.0f;
                }
                composer.updateRememberedValue(value);
            }
            float[] fArr3 = (float[]) value;
            // Second slot of the same replace group: a FloatState starting at 0, shared by the
            // animation loop and the drawer.
            Object value2 = TextFormatter.nextGroupValue(composer, false, 1849434622);
            if (value2 == empty) {
                value2 = new FloatState(0.0f);
                composer.updateRememberedValue(value2);
            }
            FloatState floatState = (FloatState) value2;
            composer.end(false);
            composer.startReplaceGroup(-1224400529);
            // 0x380 isolates the count's slot (bits 7–9) and 0x1c00 the step's (bits 10–12); 256
            // and 2048 are their changed codes.
            int countBits = iChangedInstance & 0x380;
            boolean zI = countBits == 256 | composer.changed(mutableStateS);
            int stepBits = iChangedInstance & 0x1c00;
            boolean iChangedInstance6 = zI | stepBits == 2048 | composer.changedInstance(fArr3);
            Object value3 = composer.rememberedValue();
            if (iChangedInstance6 || value3 == empty) {
                // The loop receives count, step, the weights array, the shared float and the level
                // state; it is rebuilt if count, step, the array or the level state object
                // changes.
                value3 = new WaveAnimationLoop(changed, changed2, fArr3, floatState, mutableStateS, null);
                composer.updateRememberedValue(value3);
            }
            Function2 function22 = (Function2) value3;
            composer.end(false);
            ComposeUtils.launchedEffect(composer, function22, Unit.INSTANCE);
            composer.startReplaceGroup(-1224400529);
            // The drawer takes the same count, step and array plus the colours and the shared
            // float, so loop and drawer work over one weights array.
            boolean iChangedInstance3 = countBits == 256 | stepBits == 2048 | composer.changedInstance(fArr3) | composer.changed(pluginColors);
            Object value4 = composer.rememberedValue();
            if (iChangedInstance3 || value4 == empty) {
                value4 = new WaveformDrawer2(changed, changed2, fArr3, pluginColors, floatState);
                composer.updateRememberedValue(value4);
            }
            ActionSink actionSink = (ActionSink) value4;
            composer.end(false);
            DrawHelpers.canvas(modifier, actionSink, composer, 6);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScopeR = composer.endRestartGroup();
        if (scopeUpdateScopeR != null) {
            scopeUpdateScopeR.block = new ComposeRenderer(level, modifier, changed, changed2, changed3, changed4);
        }
    }

    /**
     * Draws one result row: a coloured dot, the plugin name if present, and the text, faded in
     * after a delay given by index. A different item gets a fresh animatable, so its fade starts
     * from the beginning.
     */
    public static final void renderTranscriptItem(ResultItem item, int index, Composer composer, int changed) {
        composer.startRestartGroup(316719993);
        // item is compared by equality and index with changedInt. Unlike renderIconButton, the
        // caller's bits are OR-ed in without checking whether they were already set.
        int iE = changed | (composer.changed(item) ? 4 : 2) | (composer.changedInt(index) ? 32 : 16);
        if ((iE & 19) != 18 || !composer.getSkipping()) {
            PluginColors pluginColors = (PluginColors) composer.consume(UiComponents.localColors);
            composer.startReplaceGroup(5004770);
            int iChangedInstance2 = (iE & 14) == 4 ? 1 : 0;
            Object value = composer.rememberedValue();
            EmptySlot empty = ComposeKeys.EMPTY;
            if (iChangedInstance2 != 0 || value == empty) {
                value = AnimationFactory.newAnimatable();
                composer.updateRememberedValue(value);
            }
            FloatAnimatable animatable = (FloatAnimatable) value;
            composer.end(false);
            composer.startReplaceGroup(-1633490746);
            // TimedFadeAnimation takes index and the animatable, and is rebuilt when index's bits
            // read 32 or the animatable instance differs.
            boolean changedIndex = (iE & 112) == 32 | composer.changedInstance(animatable);
            Object value2 = composer.rememberedValue();
            if (changedIndex || value2 == empty) {
                value2 = new TimedFadeAnimation(index, animatable, null);
                composer.updateRememberedValue(value2);
            }
            Function2 function2 = (Function2) value2;
            composer.end(false);
            ComposeUtils.launchedEffect(composer, function2, item);
            EmptyModifier modifierRoot = EmptyModifier.INSTANCE;
            FillElement fillWidth = androidx.compose.foundation.layout.c_2.a;
            float f = 7;
            // The row fills the width and gets 7 as a padding argument; the dot below receives the
            // same 7 as one of its padding values.
            UiModifier modifierI = androidx.compose.foundation.layout.b_2.i(fillWidth, 0.0f, f, 1);
            composer.startReplaceGroup(5004770);
            boolean zI = composer.changedInstance(animatable);
            Object value3 = composer.rememberedValue();
            if (zI || value3 == empty) {
                value3 = new GraphicsLayerBlock(animatable, 1);
                composer.updateRememberedValue(value3);
            }
            ActionSink actionSink = (ActionSink) value3;
            composer.end(false);
            UiModifier modifierA = androidx.compose.ui.graphics.a_2.a(modifierI, actionSink);
            VerticalAlign alignment = Alignments.top;
            // Children align to the row's top. The row node opened here is closed by the second
            // end(true) after the text.
            RowPolicy rowPolicy = RowPolicies.rowPolicy(Arrangements.start, alignment, composer, 48);
            int keyHash = composer.compoundKeyHash;
            LocalsMap locals = composer.currentLocals();
            UiModifier modifierC = ModifierMaterializer.materialize(composer, modifierA);
            NodeConstructor constructor = NodeSetters.CONSTRUCTOR;
            // On the first composition a node is created; on later passes the existing one is
            // reused and the setters below update it.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = NodeSetters.SET_MEASURE_POLICY;
            ComposeUtils.setNode(composer, setPolicy, rowPolicy);
            NodeSetter setLocals = NodeSetters.SET_LOCALS;
            ComposeUtils.setNode(composer, setLocals, locals);
            NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
            // The key hash is written only when inserting or when the stored value differs, so
            // unchanged rows skip that setter.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                TextFormatter.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            NodeSetter setModifier = NodeSetters.SET_MODIFIER;
            ComposeUtils.setNode(composer, setModifier, modifierC);
            // An 8-sized dot clipped to a circle, filled with content for a successful item and
            // accent for a failed one.
            Boxes.box(androidx.compose.foundation.a_2.b(ModifierHelpers.clip(androidx.compose.foundation.layout.c_2.e(
                    androidx.compose.foundation.layout.b_2.k(modifierRoot, 0.0f, f, 0.0f, 0.0f, 13), 8), Shapes.CIRCLE),
                    item.ok ? pluginColors.content : pluginColors.accent, ShapeDefaults.RECTANGLE), composer, 0);
            // A 12-sized spacer separates the dot from the text column.
            Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.h(12));
            if (!(1.0f > 0.0)) {
                Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            // Weight 1 with fill true lets the text column take all the width the dot and spacer
            // leave.
            LayoutWeightElement element = new LayoutWeightElement(1.0f, true);
            ColumnPolicy columnPolicy = ColumnPolicies.columnPolicy(Arrangements.top, Alignments.start, composer, 0);
            int keyHash2 = composer.compoundKeyHash;
            LocalsMap locals2 = composer.currentLocals();
            UiModifier modifierC2 = ModifierMaterializer.materialize(composer, element);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUtils.setNode(composer, setPolicy, columnPolicy);
            ComposeUtils.setNode(composer, setLocals, locals2);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash2)) {
                TextFormatter.updateKeyHash(keyHash2, composer, keyHash2, setKeyHash);
            }
            ComposeUtils.setNode(composer, setModifier, modifierC2);
            composer.startReplaceGroup(1536552335);
            // A blank plugin name, such as the empty one in items showError creates, hides the
            // label entirely.
            String str = item.plugin;
            if (!StringsKt.isBlank(str)) {
                UiComponents.UppercaseLabel(str, null, 0L, (P.o_2) composer, 0, 6);
            }
            composer.end(false);
            // The text uses the same ok/failed colour choice as the dot, at 17 sp with a 23 sp
            // line height.
            long j2 = item.ok ? pluginColors.content : pluginColors.accent;
            long jJ = UnitHelpers.sp(17);
            long jJ2 = UnitHelpers.sp(23);
            Texts.text(item.text, null, j2, jJ, null, null, 0L, null, jJ2, 0, false, 0, 0, null, composer, 3072, 6, 130034);
            // Closes the column and then the row, the reverse of the order they were opened.
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScopeR = composer.endRestartGroup();
        if (scopeUpdateScopeR != null) {
            scopeUpdateScopeR.block = new ActionLambda2(item, index, changed);
        }
    }

    /**
     * Draws the status line: a dot and a label chosen by the state's ordinal. The blink transition
     * runs for every state, but its value is applied only for LISTENING and THINKING; other states
     * show the dot at full opacity.
     */
    public static final void renderStatusText(VoiceState state, Composer composer, int changed) {
        composer.startRestartGroup(-1021409000);
        // There is one parameter, so the mask is 3 and 2 means unchanged; the state is compared by
        // its ordinal.
        if ((((composer.changedInt(state.ordinal()) ? 4 : 2) | changed) & 3) != 2 || !composer.getSkipping()) {
            PluginColors pluginColors = (PluginColors) composer.consume(UiComponents.localColors);
            // blink falls from 1.0 to 0.2 over 520 ms and then reverses, a full cycle of 1040 ms.
            TransitionValue blink = AnimationFactory.animateFloat(AnimationFactory.rememberTransition("rec", composer, 0), 1.0f, 0.2f,
                    AnimationFactory.infiniteRepeatable(AnimationFactory.tween(520, 0, Easings.smooth, 2), RepeatStyle.Reverse, 4),
                    "rec", composer, 29112, 0);
            VerticalAlign alignment = Alignments.centerVertically;
            EmptyModifier modifierRoot = EmptyModifier.INSTANCE;
            RowPolicy rowPolicy = RowPolicies.rowPolicy(Arrangements.start, alignment, composer, 48);
            int keyHash = composer.compoundKeyHash;
            LocalsMap locals = composer.currentLocals();
            UiModifier modifierC = ModifierMaterializer.materialize(composer, modifierRoot);
            NodeConstructor constructor = NodeSetters.CONSTRUCTOR;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUtils.setNode(composer, NodeSetters.SET_MEASURE_POLICY, rowPolicy);
            ComposeUtils.setNode(composer, NodeSetters.SET_LOCALS, locals);
            NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                TextFormatter.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            ComposeUtils.setNode(composer, NodeSetters.SET_MODIFIER, modifierC);
            int ordinal = state.ordinal();
            // Ordinals 0 and 3 colour the dot with accent and all other ordinals with content; the
            // label below uses content for every state.
            long j = ordinal != 0 ? ordinal != 3 ? pluginColors.content : pluginColors.accent : pluginColors.accent;
            float size = 8;
            // The dot blinks while listening or thinking
            Boxes.box(androidx.compose.foundation.a_2.b(ModifierHelpers.clip(DrawHelpers.alpha(
                    androidx.compose.foundation.layout.c_2.e(modifierRoot, size),
                    state != VoiceState.LISTENING && state != VoiceState.THINKING ? 1.0f : ((Number) blink.state.getValue()).floatValue()),
                    Shapes.CIRCLE), j, ShapeDefaults.RECTANGLE), composer, 0);
            // The same 8 is used for the gap after the dot.
            Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.h(size));
            // Ordinals 0–3 each map to a fixed label and any other ordinal throws
            // NoWhenBranchMatchedException, so a new state needs a branch here.
            int ordinal2 = state.ordinal();
            String str;
            if (ordinal2 != 0) {
                if (ordinal2 != 1) {
                    if (ordinal2 != 2) {
                        if (ordinal2 != 3) {
                            throw new NoWhenBranchMatchedException();
                        }
                        str = "Не вышло";
                    } else {
                        str = "Готово";
                    }
                } else {
                    str = "Думаю";
                }
            } else {
                str = "Слушаю";
            }
            UiComponents.UppercaseLabel(str, null, pluginColors.content, (P.o_2) composer, 0, 2);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScopeR = composer.endRestartGroup();
        if (scopeUpdateScopeR != null) {
            scopeUpdateScopeR.block = new CallbackAdapter(changed, 5, state);
        }
    }

    /**
     * Composes the full card. onClose closes it, z goes to AutoAdvanceCoroutine with the voice
     * state, modifier is applied to the card, and onSubmit feeds the side button and the listening
     * callbacks. All session state is remembered here and passed by reference to the effects and
     * actions, and the thirteen-argument startListening resets it.
     */
    public static final void renderVoiceScreen(Action onClose, boolean z, UiModifier modifier, Function2 onSubmit, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(onClose, "onClose");
        composer.startRestartGroup(-1556452809);
        // onClose, z and modifier take slots 1–3 (4/2, 32/16, 256/128); onSubmit is never
        // compared. Skipping needs bit 1024, onSubmit's same code, which only the caller's changed
        // can supply, so a caller passing 0 makes the body run every time.
        int iChangedInstance3 = changed | (composer.changedInstance(onClose) ? 4 : 2) | (composer.changedBoolean(z) ? 32 : 16) | (composer.changed(modifier) ? 256 : 128);
        if ((iChangedInstance3 & 1171) != 1170 || !composer.getSkipping()) {
            PluginColors pluginColors = (PluginColors) composer.consume(UiComponents.localColors);
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
            Object value = composer.rememberedValue();
            EmptySlot empty = ComposeKeys.EMPTY;
            if (value == empty) {
                // A coroutine scope bound to this composition, handed to the listening code as
                // pluginHandle.
                value = ComposeUtils.rememberScope(composer);
                composer.updateRememberedValue(value);
            }
            CoroutineScope pluginHandle = (CoroutineScope) value;
            // The launcher handler from rememberLauncher. Most actions below use its identity as a
            // key, so they are rebuilt whenever it is rebuilt.
            ActionSink launcher = rememberLauncher(composer);
            // Eight state objects share one replace group and must keep this order, because each
            // nextGroupValue reads the next slot; inserting one in the middle would shift every
            // later slot.
            composer.startReplaceGroup(1849434622);
            Object value2 = composer.rememberedValue();
            VoiceState listening = VoiceState.LISTENING;
            if (value2 == empty) {
                value2 = ComposeUtils.mutableStateOf(listening);
                composer.updateRememberedValue(value2);
            }
            MutableState voiceState = (MutableState) value2;
            Object value3 = TextFormatter.nextGroupValue(composer, false, 1849434622);
            String fallback = "";
            if (value3 == empty) {
                value3 = ComposeUtils.mutableStateOf("");
                composer.updateRememberedValue(value3);
            }
            MutableState transcript = (MutableState) value3;
            Object value4 = TextFormatter.nextGroupValue(composer, false, 1849434622);
            if (value4 == empty) {
                value4 = ComposeUtils.mutableStateOf("");
                composer.updateRememberedValue(value4);
            }
            MutableState statusDetail = (MutableState) value4;
            Object value5 = TextFormatter.nextGroupValue(composer, false, 1849434622);
            if (value5 == empty) {
                value5 = new FloatState(0.0f);
                composer.updateRememberedValue(value5);
            }
            FloatState level = (FloatState) value5;
            Object value6 = TextFormatter.nextGroupValue(composer, false, 1849434622);
            if (value6 == empty) {
                value6 = ComposeUtils.mutableStateOf(CollectionsKt.emptyList());
                composer.updateRememberedValue(value6);
            }
            MutableState results = (MutableState) value6;
            Object value7 = TextFormatter.nextGroupValue(composer, false, 1849434622);
            if (value7 == empty) {
                value7 = ComposeUtils.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(value7);
            }
            MutableState stopRequested = (MutableState) value7;
            Object value8 = TextFormatter.nextGroupValue(composer, false, 1849434622);
            if (value8 == empty) {
                value8 = ComposeUtils.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(value8);
            }
            MutableState doneRequested = (MutableState) value8;
            Object value9 = TextFormatter.nextGroupValue(composer, false, 1849434622);
            if (value9 == empty) {
                value9 = new CounterState(0L);
                composer.updateRememberedValue(value9);
            }
            CounterState sessionCounter = (CounterState) value9;
            composer.end(false);
            composer.startReplaceGroup(-1224400529);
            boolean changedLauncher = composer.changed(launcher);
            int closeBits = iChangedInstance3 & 14;
            // The start action is rebuilt when the launcher, onClose (bits 14 reading 4), the
            // scope or the context changes.
            boolean iChangedInstance4 = changedLauncher | closeBits == 4 | composer.changedInstance(pluginHandle) | composer.changedInstance(context);
            Object value10 = composer.rememberedValue();
            if (iChangedInstance4 || value10 == empty) {
                // LoadPluginsAction takes the same thirteen values in the same order as the
                // thirteen-argument startListening, plus a trailing null.
                value10 = new LoadPluginsAction(launcher, sessionCounter, transcript, statusDetail, level, results, stopRequested, voiceState, onClose, doneRequested, pluginHandle, context, onSubmit, null);
                composer.updateRememberedValue(value10);
            }
            Function2 function2 = (Function2) value10;
            composer.end(false);
            ComposeUtils.launchedEffect(composer, function2, Unit.INSTANCE);
            composer.startReplaceGroup(5004770);
            boolean changedLauncher2 = composer.changed(launcher);
            Object value11 = composer.rememberedValue();
            if (changedLauncher2 || value11 == empty) {
                value11 = new WebViewTagUpdater(launcher, 3);
                composer.updateRememberedValue(value11);
            }
            ActionSink actionSink = (ActionSink) value11;
            composer.end(false);
            // A disposable effect with Unit as its key argument and WebViewTagUpdater kind 3 over
            // the launcher as its block.
            ComposeUtils.disposableEffect(Unit.INSTANCE, actionSink, composer);
            composer.startReplaceGroup(-1224400529);
            // The back action is ListeningGuard over onClose, the voice state, the launcher and
            // the stop flag, rebuilt when the launcher or onClose changes.
            boolean iChangedInstance5 = composer.changed(launcher) | closeBits == 4;
            Object value12 = composer.rememberedValue();
            if (iChangedInstance5 || value12 == empty) {
                value12 = new ListeningGuard(onClose, (P.Y_2) voiceState, launcher, (P.Y_2) stopRequested);
                composer.updateRememberedValue(value12);
            }
            Action action = (Action) value12;
            composer.end(false);
            ModifierHelpers.backHandler(false, action, composer, 0, 1);
            VoiceState currentState = (VoiceState) voiceState.getValue();
            Long session = sessionCounter.getCount();
            composer.startReplaceGroup(-1746271574);
            // AutoAdvanceCoroutine is rebuilt when z (bits 112 reading 32) or onClose changes.
            int iChangedInstance6 = ((iChangedInstance3 & 112) == 32 ? 1 : 0) | (closeBits == 4 ? 1 : 0);
            Object value13 = composer.rememberedValue();
            if (iChangedInstance6 != 0 || value13 == empty) {
                value13 = new AutoAdvanceCoroutine(z, onClose, voiceState, null);
                composer.updateRememberedValue(value13);
            }
            Function2 function22 = (Function2) value13;
            composer.end(false);
            // Keyed by the current state and the session count, so it is relaunched on every state
            // change and also on every new session, even one that starts in the same state.
            ComposeUtils.launchedEffectKeyed(currentState, session, function22, composer);
            composer.startReplaceGroup(1849434622);
            Object value14 = composer.rememberedValue();
            if (value14 == empty) {
                value14 = AnimationFactory.newAnimatable();
                composer.updateRememberedValue(value14);
            }
            FloatAnimatable animatable = (FloatAnimatable) value14;
            composer.end(false);
            composer.startReplaceGroup(5004770);
            boolean zI = composer.changedInstance(animatable);
            Object value15 = composer.rememberedValue();
            if (zI || value15 == empty) {
                value15 = new SpringFadeInAnimation(animatable, null);
                composer.updateRememberedValue(value15);
            }
            Function2 function23 = (Function2) value15;
            composer.end(false);
            // The card's entrance animatable is driven by SpringFadeInAnimation and read by
            // GraphicsLayerBlock kind 3 on the card's modifier.
            ComposeUtils.launchedEffect(composer, function23, Unit.INSTANCE);
            float corner = 30;
            // 30 goes to both corner arguments; this one shape clips the background and shapes the
            // 1-wide outline border.
            RoundedShape shape = Shapes.rounded(corner, corner);
            FillElement fillWidth = androidx.compose.foundation.layout.c_2.a;
            UiModifier modifierC = modifier.then(fillWidth);
            composer.startReplaceGroup(5004770);
            boolean zI2 = composer.changedInstance(animatable);
            Object value16 = composer.rememberedValue();
            if (zI2 || value16 == empty) {
                value16 = new GraphicsLayerBlock(animatable, 3);
                composer.updateRememberedValue(value16);
            }
            ActionSink actionSink2 = (ActionSink) value16;
            composer.end(false);
            // Order matters: the graphics layer comes first, then the clip, the surface background
            // and the border, so the layer covers the whole card including its border.
            UiModifier modifierC2 = UnitHelpers.border(androidx.compose.foundation.a_2.b(ModifierHelpers.clip(
                    androidx.compose.ui.graphics.a_2.a(modifierC, actionSink2), shape), pluginColors.surface,
                    ShapeDefaults.RECTANGLE), 1, pluginColors.outline, shape);
            composer.startReplaceGroup(1849434622);
            Object value17 = composer.rememberedValue();
            if (value17 == empty) {
                value17 = PointerTapHandler.instance;
                composer.updateRememberedValue(value17);
            }
            PointerInputEventHandler handler = (PointerInputEventHandler) value17;
            composer.end(false);
            // PointerTapHandler is one shared instance, remembered without keys and installed with
            // Unit as key; SidesElement(3, 1) is combined after it.
            UiModifier modifierC3 = ModifierMaterializer.combine(PointerInputs.pointerInput(modifierC2, Unit.INSTANCE, handler), new SidesElement(3, 1));
            // 22 goes to three of the padding arguments and 20 to the fourth; the result is
            // wrapped in an animation modifier given a spring with 0.85 and 400.
            float padding = 22;
            UiModifier modifierC4 = androidx.compose.animation.c_2.a(androidx.compose.foundation.layout.b_2.j(modifierC3, padding, padding, padding, 20),
                    AnimationFactory.spring(0.85f, 400.0f, null, 4));
            VerticalArrangement top = Arrangements.top;
            HorizontalAlign start = Alignments.start;
            // The card is a top-start column whose children come in this order: header row,
            // animated visual, transcript text, results column and button row.
            ColumnPolicy columnPolicy = ColumnPolicies.columnPolicy(top, start, composer, 0);
            int keyHash = composer.compoundKeyHash;
            LocalsMap locals = composer.currentLocals();
            UiModifier modifierC5 = ModifierMaterializer.materialize(composer, modifierC4);
            NodeConstructor constructor = NodeSetters.CONSTRUCTOR;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = NodeSetters.SET_MEASURE_POLICY;
            ComposeUtils.setNode(composer, setPolicy, columnPolicy);
            NodeSetter setLocals = NodeSetters.SET_LOCALS;
            ComposeUtils.setNode(composer, setLocals, locals);
            NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                TextFormatter.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            NodeSetter setModifier = NodeSetters.SET_MODIFIER;
            ComposeUtils.setNode(composer, setModifier, modifierC5);
            VerticalAlign centerVertically = Alignments.centerVertically;
            RowPolicy rowPolicy = RowPolicies.rowPolicy(Arrangements.start, centerVertically, composer, 48);
            int keyHash2 = composer.compoundKeyHash;
            LocalsMap locals2 = composer.currentLocals();
            UiModifier modifierC6 = ModifierMaterializer.materialize(composer, fillWidth);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUtils.setNode(composer, setPolicy, rowPolicy);
            ComposeUtils.setNode(composer, setLocals, locals2);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash2)) {
                TextFormatter.updateKeyHash(keyHash2, composer, keyHash2, setKeyHash);
            }
            ComposeUtils.setNode(composer, setModifier, modifierC6);
            // Header row: the status dot and label first, then a weight-1 spacer that pushes the
            // detail text to the far end.
            renderStatusText((VoiceState) voiceState.getValue(), composer, 0);
            if (!(1.0f > 0.0)) {
                Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            Spacers.spacer(composer, new LayoutWeightElement(1.0f, true));
            UiComponents.UppercaseLabel((String) statusDetail.getValue(), null, 0L, (P.o_2) composer, 0, 6);
            composer.end(true);
            VoiceState voiceState2 = (VoiceState) voiceState.getValue();
            UiModifier modifierK = androidx.compose.foundation.layout.b_2.k(fillWidth, 0.0f, 14, 0.0f, 0.0f, 13);
            composer.startReplaceGroup(1849434622);
            Object value18 = composer.rememberedValue();
            if (value18 == empty) {
                value18 = new ContentLambda2(11);
                composer.updateRememberedValue(value18);
            }
            ActionSink actionSink3 = (ActionSink) value18;
            composer.end(false);
            // The visual area switches its content with the voice state under the label
            // "voice-visual"; AnimatedContentSwitch kind 0 gets the level state, and
            // ContentLambda2 kind 11 is remembered once without keys.
            androidx.compose.animation.a_2.a(voiceState2, modifierK, actionSink3, Alignments.center, "voice-visual", null,
                    ComposableLambdas.composableLambda(258706879, new AnimatedContentSwitch(level, 0), composer), composer, 1600944, 32);
            // While nothing has been heard, the listening state shows a sample-command hint and
            // every other state shows the empty fallback.
            String str2 = (String) transcript.getValue();
            if (StringsKt.isBlank(str2)) {
                str2 = (VoiceState) voiceState.getValue() == listening ? "Говори… например, «добавь сахар 5 грамм»" : fallback;
            }
            // Full content colour is used only for non-blank text while listening; the hint and
            // text in other states use dim. The type is also larger while listening:
            // sp(20) and sp(27) against sp(15) and sp(20).
            long j2 = (VoiceState) voiceState.getValue() == listening && !StringsKt.isBlank((String) transcript.getValue()) ? pluginColors.content : pluginColors.dim;
            long jJ = (VoiceState) voiceState.getValue() == listening ? UnitHelpers.sp(20) : UnitHelpers.sp(15);
            long jJ2 = (VoiceState) voiceState.getValue() == listening ? UnitHelpers.sp(27) : UnitHelpers.sp(20);
            float spacing = 10;
            // While listening, 54 is passed as the first size bound and otherwise 0; NaN leaves
            // the second bound unspecified. TextAlignment(3) sets the alignment.
            Texts.text(str2,
                    androidx.compose.foundation.layout.c_2.c(androidx.compose.foundation.layout.b_2.k(fillWidth, 0.0f, spacing,
                            0.0f, 0.0f, 13), (VoiceState) voiceState.getValue() == listening ? (float) 54 : 0, Float.NaN),
                    j2, jJ, null, null, 0L, new TextAlignment(3), jJ2, 0, false, 0, 0, null, composer, 0, 0, 129520);
            UiModifier modifierK2 = androidx.compose.foundation.layout.b_2.k(fillWidth, 0.0f, 6, 0.0f, 0.0f, 13);
            ColumnPolicy columnPolicy2 = ColumnPolicies.columnPolicy(top, start, composer, 0);
            int keyHash3 = composer.compoundKeyHash;
            LocalsMap locals3 = composer.currentLocals();
            UiModifier modifierC7 = ModifierMaterializer.materialize(composer, modifierK2);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUtils.setNode(composer, setPolicy, columnPolicy2);
            ComposeUtils.setNode(composer, setLocals, locals3);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash3)) {
                TextFormatter.updateKeyHash(keyHash3, composer, keyHash3, setKeyHash);
            }
            ComposeUtils.setNode(composer, setModifier, modifierC7);
            composer.startReplaceGroup(702213078);
            // Each result is drawn with delay 250 + 120·index: the first three rows get 250, 370
            // and 490.
            Iterator it = ((List) results.getValue()).iterator();
            int size = 0;
            while (it.hasNext()) {
                Object next = it.next();
                int nextSize = size + 1;
                // size is the running index; it can turn negative only after an int overflow,
                // which throwIndexOverflow reports.
                if (size < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                // Items appear one after another with a growing delay
                renderTranscriptItem((ResultItem) next, (size * 120) + 250, composer, 0);
                size = nextSize;
            }
            composer.end(false);
            composer.end(true);
            // Button row: full width, 18 as a padding argument, buttons spaced 10 apart and
            // aligned to the top.
            UiModifier modifierK3 = androidx.compose.foundation.layout.b_2.k(androidx.compose.foundation.layout.c_2.a, 0.0f, 18,
                    0.0f, 0.0f, 13);
            RowPolicy rowPolicy2 = RowPolicies.rowPolicy(Arrangements.spacedBy(spacing), Alignments.top, composer, 6);
            int keyHash4 = composer.compoundKeyHash;
            LocalsMap locals4 = composer.currentLocals();
            UiModifier modifierC8 = ModifierMaterializer.materialize(composer, modifierK3);
            NodeConstructor constructor2 = NodeSetters.CONSTRUCTOR;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor2);
            } else {
                composer.useNode();
            }
            ComposeUtils.setNode(composer, NodeSetters.SET_MEASURE_POLICY, rowPolicy2);
            ComposeUtils.setNode(composer, NodeSetters.SET_LOCALS, locals4);
            NodeSetter setKeyHash2 = NodeSetters.SET_KEY_HASH;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash4)) {
                TextFormatter.updateKeyHash(keyHash4, composer, keyHash4, setKeyHash2);
            }
            ComposeUtils.setNode(composer, NodeSetters.SET_MODIFIER, modifierC8);
            // Ordinal 0 shows the stop, side and primary buttons, ordinal 1 none, and ordinals 2
            // and 3 close, side and primary; any other ordinal throws after opening and closing
            // its own group. Each branch has its own replace group, so switching states does not
            // reuse another branch's slots.
            int ordinal = ((VoiceState) voiceState.getValue()).ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2 && ordinal != 3) {
                        composer.startReplaceGroup(811149462);
                        composer.end(false);
                        throw new NoWhenBranchMatchedException();
                    }
                    composer.startReplaceGroup(-623353075);
                    UiModifier modifierB = RowWeights.weight(1.0f);
                    float height = 52;
                    // onClose's bits (slot 0, bits 1–3) are shifted 12 left into bits 13–15, the
                    // slot of PressableButton's fifth argument, the click action; 0x30006 adds the
                    // remaining fixed bits. For example, onClose reported changed (4) becomes
                    // 0x4000.
                    UiComponents.PressableButton(false, androidx.compose.foundation.layout.c_2.b(modifierB, height), false, null, onClose,
                            ButtonTextLambdas.content7$delegate, (P.o_2) composer, iChangedInstance3 << 12 & 0xe000 | 0x30006, 12);
                    composer.startReplaceGroup(1849434622);
                    Object value19 = composer.rememberedValue();
                    if (value19 == empty) {
                        value19 = new DefaultValueSupplier(7);
                        composer.updateRememberedValue(value19);
                    }
                    Action action2 = (Action) value19;
                    composer.end(false);
                    // 438 is 6 + 48 + 384, a 6 in each of the three slots. Every slot is nonzero,
                    // so renderIconButton asks the composer about none of them; the action is
                    // DefaultValueSupplier kind 7, remembered without keys.
                    renderIconButton(onSubmit, action2, composer, 438);
                    UiModifier modifierB2 = androidx.compose.foundation.layout.c_2.b(RowWeights.weight(1.0f), height);
                    composer.startReplaceGroup(-1224400529);
                    boolean zI3 = composer.changed(launcher) | closeBits == 4 | composer.changedInstance(pluginHandle) | composer.changedInstance(context);
                    Object value20 = composer.rememberedValue();
                    if (zI3 || value20 == empty) {
                        // SaveActionCallback takes the same thirteen values in the same order as
                        // the thirteen-argument startListening, and is rebuilt under the same four
                        // keys as the start action.
                        SaveActionCallback saveActionCallback = new SaveActionCallback(launcher, sessionCounter, transcript, statusDetail, level, results, stopRequested, voiceState, onClose, doneRequested, pluginHandle, context, onSubmit);
                        composer.updateRememberedValue(saveActionCallback);
                        value20 = saveActionCallback;
                    }
                    Action action3 = (Action) value20;
                    composer.end(false);
                    UiComponents.PressableButton(true, modifierB2, false, null, action3, ButtonTextLambdas.content8$delegate, (P.o_2) composer, 196614, 12);
                    composer.end(false);
                } else {
                    // Ordinal 1 draws no buttons but still opens and closes its own group, so slot
                    // positions stay stable.
                    composer.startReplaceGroup(811173514);
                    composer.end(false);
                }
            } else {
                composer.startReplaceGroup(-624134461);
                UiModifier modifierB3 = RowWeights.weight(1.0f);
                float height = 52;
                UiModifier modifierB4 = androidx.compose.foundation.layout.c_2.b(modifierB3, height);
                composer.startReplaceGroup(-1633490746);
                boolean changedLauncher3 = composer.changed(launcher);
                Object value21 = composer.rememberedValue();
                if (changedLauncher3 || value21 == empty) {
                    // The stop button gets EntryFlowAction over the launcher and the stop flag,
                    // held as a function reference and rebuilt only with the launcher.
                    value21 = new EntryFlowAction(launcher, (P.Y_2) stopRequested);
                    composer.updateRememberedValue(value21);
                }
                LambdaReference stopReference = (LambdaReference) value21;
                composer.end(false);
                UiComponents.PressableButton(false, modifierB4, false, null, (Action) stopReference, ButtonTextLambdas.content9$delegate, (P.o_2) composer, 196614, 12);
                composer.startReplaceGroup(-1746271574);
                boolean changedLauncher4 = composer.changed(launcher);
                Object value22 = composer.rememberedValue();
                if (changedLauncher4 || value22 == empty) {
                    // The side button's action is ActionRunner kind 2 over the launcher and the
                    // done and stop flags. The 54 at its call fixes only the scope and icon slots,
                    // so renderIconButton compares this action itself.
                    value22 = new ActionRunner(launcher, doneRequested, stopRequested, 2);
                    composer.updateRememberedValue(value22);
                }
                Action action5 = (Action) value22;
                composer.end(false);
                renderIconButton(onSubmit, action5, composer, 54);
                UiModifier modifierB5 = androidx.compose.foundation.layout.c_2.b(RowWeights.weight(1.0f), height);
                composer.startReplaceGroup(-1633490746);
                boolean changedLauncher5 = composer.changed(launcher);
                Object value23 = composer.rememberedValue();
                if (changedLauncher5 || value23 == empty) {
                    // The primary button here runs UiAction kind 8 with the launcher and the
                    // detail state.
                    value23 = new UiAction(8, launcher, statusDetail);
                    composer.updateRememberedValue(value23);
                }
                Action action6 = (Action) value23;
                composer.end(false);
                UiComponents.PressableButton(true, modifierB5, false, null, action6, ButtonTextLambdas.content17$delegate, (P.o_2) composer, 196614, 12);
                composer.end(false);
            }
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScopeR = composer.endRestartGroup();
        if (scopeUpdateScopeR != null) {
            // The restart block captures the original arguments and changed for the next re-entry.
            scopeUpdateScopeR.block = new ScreenContentLambda(onClose, z, modifier, onSubmit, changed);
        }
    }

    /**
     * The voice input launcher, a composable the voice card, the chat and the plugin overlay
     * remember. It keeps one SpeechController, the system dictation window's launcher, the
     * microphone permission launcher with the request that waits for it, and returns the handler
     * that takes ListenRequest and VoiceStop (UiEventHandler kind 1). Leaving the composition
     * stops whatever the controller still runs.
     */
    public static app.functions.ActionSink rememberLauncher(Composer c) {
        P.o_2 composer = (P.o_2) c;
        android.content.Context context = (android.content.Context)
                composer.k(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b);
        composer.T(-1633490746);
        boolean contextChanged = composer.i(context);
        // The controller is rebuilt when the context instance changes; otherwise the same
        // SpeechController serves every request from this composition.
        Object controller = composer.H();
        if (contextChanged || controller == P.k_2.a) {
            controller = new app.ui.SpeechController(context);
            composer.d0(controller);
        }
        composer.p(false);
        // Three slots follow in a fixed order, each filled on first composition with a state
        // holder starting at null or false (they are cast to MutableState below). The dictation
        // callback, the permission callback and the handler all share these holders, so a value
        // one writes is seen by the others.
        composer.T(1849434622);
        // The dictation window's result handler, taken and cleared by SpeechInputCallback.
        Object dictationHandler = composer.H();
        if (dictationHandler == P.k_2.a) {
            dictationHandler = P.b_2.p(null);
            composer.d0(dictationHandler);
        }
        // True while a session started here has not delivered its result.
        Object listening = composer.H();
        if (listening == P.k_2.a) {
            listening = P.b_2.p(Boolean.FALSE);
            composer.d0(listening);
        }
        // The request that waits for the microphone permission.
        Object pending = composer.H();
        if (pending == P.k_2.a) {
            pending = P.b_2.p(null);
            composer.d0(pending);
        }
        composer.p(false);
        // The dictation launcher's callback, SpeechInputCallback kind 5, gets the handler holder
        // that startListening fills with its done function just before launching.
        c.h_2 dictation = androidx.activity.compose.ActivityResultRegistryKt.rememberLauncherForActivityResult(
                new androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult(),
                new app.ui.SpeechInputCallback((app.runtime.MutableState) dictationHandler, 5), composer, 0);
        // The permission callback gets the pending holder, controller, context, handler holder,
        // listening flag and dictation launcher. That is every input the six-argument
        // startListening takes, so it can start the waiting request.
        c.h_2 permission = androidx.activity.compose.ActivityResultRegistryKt.rememberLauncherForActivityResult(
                new androidx.activity.result.contract.ActivityResultContracts.RequestPermission(),
                new app.ui.PermissionDialogContent((P.Y_2) pending, controller, context, dictationHandler, listening, dictation, 1), composer, 0);
        P.b_2.c(controller, new app.ui.ForwardingLambda(controller, 7), composer);
        composer.T(-1224400529);
        // The handler is rebuilt when the controller or either launcher changes; the three holders
        // are not keys because their slots are filled only once.
        boolean changed = composer.i(controller) | composer.i(permission) | composer.i(dictation);
        Object handler = composer.H();
        if (changed || handler == P.k_2.a) {
            handler = new app.ui.UiEventHandler(context, permission, (app.ui.SpeechController) controller,
                    (P.Y_2) dictationHandler, (P.Y_2) listening, dictation, (P.Y_2) pending);
            composer.d0(handler);
        }
        composer.p(false);
        return (app.functions.ActionSink) handler;
    }

    /**
     * The step that starts listening for the launcher (UiEventHandler kind 1, and
     * PermissionDialogContent once the microphone is allowed). Serves one ListenRequest with the engine the speech
     * settings name as working, in their order: the Whisper model in the app when it is downloaded
     * and preferred or the phone has no recognition service; else the phone's recognition
     * service; else the system dictation window (also first when the request asks for the
     * system's window). The request's onEvent gets the engine's events, and done its one result.
     * A session of this controller that still runs is ended first.
     */
    public static void startListening(final SpeechController controller, android.content.Context context,
            androidx.compose.runtime.MutableState dictationHandler, final androidx.compose.runtime.MutableState listening,
            app.activity.PermissionLauncher launcher, final app.ui.ListenRequest request) {
        // Any Whisper recording session of the controller is cancelled, then any running
        // recognition is finished with an interruption error, before a new session starts.
        controller.permissions.cancel();
        controller.finishRecognition(null, "Распознавание прервано новым");
        // Wraps request.done: it clears the controller's flag and the shared listening state
        // before forwarding, so whichever engine ends the session leaves both flags false.
        app.functions.Function2 done = new app.functions.Function2() {
            @Override
            public Object j(Object text, Object error) {
                controller.listening = false;
                listening.setValue(Boolean.FALSE);
                return request.done.j(text, error);
            }
        };
        // The dictation intent is built first even when another engine is chosen, because
        // resolveActivity on it decides whether the dictation fallback exists.
        android.content.Intent dictation = new android.content.Intent(android.speech.RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
                .putExtra(android.speech.RecognizerIntent.EXTRA_LANGUAGE_MODEL, android.speech.RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
                .putExtra(android.speech.RecognizerIntent.EXTRA_LANGUAGE, request.language)
                .putExtra(android.speech.RecognizerIntent.EXTRA_PROMPT, request.prompt);
        boolean dictationThere = dictation.resolveActivity(context.getPackageManager()) != null;
        boolean serviceThere = android.speech.SpeechRecognizer.isRecognitionAvailable(context);
        boolean whisperThere = app.ui.WhisperModelStore.isModelDownloaded(context);
        // Set before choosing an engine; in the last branch done runs at once and sets it back to
        // false.
        listening.setValue(Boolean.TRUE);
        // The system window wins only when a dictation activity resolves; otherwise the request
        // falls through to the settings-based order.
        if (request.systemUi && dictationThere) {
            dictationHandler.setValue(done);
            launcher.launch(dictation);
        } else if (whisperThere && (app.ui.WhisperModelStore.isWhisperPreferred(context) || !serviceThere)) {
            // 16 kHz mono 16-bit PCM from the microphone, read in the recording task's own thread.
            int bufferSize = Math.max(android.media.AudioRecord.getMinBufferSize(16000,
                    android.media.AudioFormat.CHANNEL_IN_MONO, android.media.AudioFormat.ENCODING_PCM_16BIT), 3200);
            // 16 kHz mono 16-bit audio is 32 000 bytes per second; the buffer is the platform
            // minimum or 3200 bytes, whichever is larger, so at least 100 ms of audio.
            android.media.AudioRecord record = new android.media.AudioRecord(android.media.MediaRecorder.AudioSource.MIC, 16000,
                    android.media.AudioFormat.CHANNEL_IN_MONO, android.media.AudioFormat.ENCODING_PCM_16BIT, bufferSize);
            app.ui.VoiceSession session = controller.permissions;
            controller.resultCallback = done;
            controller.listening = true;
            // cancelled is cleared and listening set here, so the session object can be reused
            // after the cancel() call at the top.
            session.cancelled = false;
            session.listening = true;
            // The listener routes the recognised text or error to controller.finishRecognition,
            // the same method used at the top to end an earlier session.
            session.listener = new V1.e_2() {
                @Override
                public Object j(Object text, Object error) {
                    controller.finishRecognition((String) text, (String) error);
                    return Unit.INSTANCE;
                }
            };
            // The recording runs on a new thread named "whisper-recording"; a tag such as "ru-RU"
            // is reduced to its language code, "ru", for the task.
            new Thread(new app.ui.RecordingTask(record, session, request.onEvent,
                    java.util.Locale.forLanguageTag(request.language).getLanguage()), "whisper-recording").start();
        } else if (serviceThere) {
            // The platform recognizer is kept on the controller together with done as
            // resultCallback; partial results are requested in its intent.
            android.speech.SpeechRecognizer recognizer = android.speech.SpeechRecognizer.createSpeechRecognizer(context);
            controller.recognizer = recognizer;
            controller.resultCallback = done;
            // Each session gets a new ObjectRef, so nothing the listener keeps in it carries over
            // from an earlier recognizer.
            recognizer.setRecognitionListener(new app.ui.SpeechRecognitionListener(request.onEvent, new Ref.ObjectRef(), controller));
            recognizer.startListening(new android.content.Intent(android.speech.RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
                    .putExtra(android.speech.RecognizerIntent.EXTRA_LANGUAGE_MODEL, android.speech.RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
                    .putExtra(android.speech.RecognizerIntent.EXTRA_LANGUAGE, request.language)
                    .putExtra(android.speech.RecognizerIntent.EXTRA_PARTIAL_RESULTS, true));
        } else if (dictationThere) {
            // Reached only when neither the Whisper model nor a recognition service is present but
            // a dictation activity resolves.
            dictationHandler.setValue(done);
            launcher.launch(dictation);
        } else {
            // No engine at all: done is called at once with null text and an error message, which
            // also clears both listening flags.
            done.j(null, "Нет распознавания речи — скачай Whisper в настройках или поставь Google");
        }
    }

    /**
     * Replaces all results with one failed item whose plugin name is empty, so
     * renderTranscriptItem shows no plugin label and colours it with accent, and sets the state to
     * FAILED.
     */
    public static final void showError(MutableState items, MutableState state, String message) {
        items.setValue(CollectionsKt.listOf(new ResultItem("", message, false)));
        state.setValue(VoiceState.FAILED);
    }

    /**
     * Starts a fresh session for the card: it bumps the session counter, clears transcript,
     * detail, level, results and the stop flag, sets the state to LISTENING and sends one
     * ListenRequest through the launcher. doneRequested is not reset here; it is only passed on to
     * ChatSubmitHandler.
     */
    public static final void startListening(ActionSink launcher, CounterState sessionCounter, MutableState transcript, MutableState statusDetail, FloatState level, MutableState results, MutableState stopRequested, MutableState voiceState, Action onClose, MutableState doneRequested, CoroutineScope pluginHandle, Context context, Function2 onSubmit) {
        // The new count is a key of the AutoAdvanceCoroutine effect, so that effect restarts even
        // when the state was already LISTENING.
        sessionCounter.setCount(sessionCounter.getCount() + 1L);
        transcript.setValue("");
        statusDetail.setValue("");
        level.setFloat(0.0f);
        results.setValue(CollectionsKt.emptyList());
        stopRequested.setValue(Boolean.FALSE);
        voiceState.setValue(VoiceState.LISTENING);
        // The request uses "ru-RU", a prompt and systemUi false, so the engine comes from the
        // settings order. VoiceEventHandler gets the detail, level and transcript states for the
        // engine's events, and ChatSubmitHandler gets the result along with onClose, the flags,
        // results, state, scope, context and onSubmit.
        launcher.invoke(new ListenRequest("Скажи команду", "ru-RU", false,
                new VoiceEventHandler((P.Y_2) statusDetail, level, (P.Y_2) transcript),
                new ChatSubmitHandler(onClose, (P.Y_2) stopRequested, (P.Y_2) doneRequested, (P.Y_2) results, (P.Y_2) voiceState, (P.Y_2) transcript, pluginHandle, (P.Y_2) statusDetail, context, onSubmit)));
    }
}
