/*
 * Composable body for the quick-add screen, selected by kind. Any non-zero kind builds a new
 * kind-0 instance on the same store and activity and hands it to UiComponents.ThemeWrapper as a
 * lambda. Kind 0 keeps a remembered boolean that shows a date-suggestion picker, then lays out a
 * tinted, clickable full-size node containing a NutrientEditor. Every callback is remembered and
 * rebuilt only when the activity or store it captures changes. The remembered slots only line up
 * if the composer visits the same groups in the same order on every pass.
 */
package app.ui;

import com.sollatra.nidots.QuickAddActivity;

import diary.FoodDiaryStore;

import java.time.LocalDate;

import app.plugin.ui.PluginWidgetUtils;
import formatting.TextFormatter;
import functions.Action;
import functions.ActionSink;
import functions.Function2;
import graphics.ColorOps;
import graphics.Shapes;
import interaction.InteractionTracker;
import lambdas.LambdaFactory;
import layouts.MeasurePolicies;
import measure.LayoutPolicy;
import modifiers.Alignments;
import modifiers.ModifierResolver;
import modifiers.UiModifier;
import nodes.KeySetter;
import nodes.NodeFactory;
import nodes.NodeSetters;
import androidx.compose.runtime.Composer;
import runtime.ComposeUtils;
import runtime.ComposerDefaults;
import runtime.EmptyKey;
import runtime.LocalsMap;
import runtime.StateCell;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/** Quick-add screen: kind 0 draws the dimmed backdrop with the editor, other kinds wrap that in the theme. */
public final class QuickAddContent implements Function2 {
    /**
     * 0 selects the screen body; every other value selects the themed wrapper.
     */
    public final int kind;
    /**
     * Passed to the date picker and the editor, supplies isFullMode, and is one of the keys of the
     * remembered save callback.
     */
    public final FoodDiaryStore state;
    public final QuickAddActivity activity;

    public QuickAddContent(FoodDiaryStore state, QuickAddActivity activity, int kind) {
        this.kind = kind;
        this.state = state;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (kind) {
            case 0: {
                Composer session = (Composer) composer;
                // When the low two bits of changed equal 2 and the composer is skipping, the whole
                // group is skipped and nothing is redrawn. For example, changed 6 has low bits 2
                // and may skip, while changed 7 has 3 and always recomposes.
                if ((((Number) changed).intValue() & 3) == 2 && session.isSkipping()) {
                    session.skipToGroupEnd();
                } else {
                    session.startReplaceableGroup(1849434622);
                    Object pickerStateValue = session.rememberedValue();
                    EmptyKey empty = ComposerDefaults.EMPTY;
                    // rememberedValue returns ComposerDefaults.EMPTY only on the first pass, so
                    // the state is created once as false and then reused. This lets showDatePicker
                    // keep its value across recompositions.
                    if (pickerStateValue == empty) {
                        pickerStateValue = ComposeUtils.mutableStateOf(Boolean.FALSE);
                        session.updateRememberedValue(pickerStateValue);
                    }

                    StateCell showDatePicker = (StateCell) pickerStateValue;
                    session.endGroup(false);
                    session.startReplaceableGroup(-1646519415);
                    // The surrounding group is opened and closed on every pass, even when the flag
                    // is false, so the slots of the groups that follow stay in the same positions.
                    if ((Boolean) showDatePicker.getValue()) {
                        LocalDate today = LocalDate.now();
                        Intrinsics.checkNotNullExpressionValue(today, "now(...)");
                        session.startReplaceableGroup(5004770);
                        // When the activity instance differs from the last pass, a fresh
                        // ForwardingLambda is created, so the callback never holds an outdated
                        // activity.
                        boolean activityChanged = session.changed(activity);
                        Object pickValue = session.rememberedValue();
                        if (activityChanged || pickValue == empty) {
                            pickValue = new ForwardingLambda(activity, 6);
                            session.updateRememberedValue(pickValue);
                        }

                        ActionSink onDatePicked = (ActionSink) pickValue;
                        // The dismiss action depends only on the remembered showDatePicker cell,
                        // so it is created once and has no changed() key.
                        Object dismissValue = TextFormatter.nextRemembered(session, false, 5004770);
                        if (dismissValue == empty) {
                            dismissValue = new BooleanStateAction(showDatePicker, 8);
                            session.updateRememberedValue(dismissValue);
                        }

                        Action onDismiss = (Action) dismissValue;
                        session.endGroup(false);
                        PluginWidgetUtils.DateSuggestionPicker(state, today, onDatePicked, onDismiss, session, 3072);
                    }

                    session.endGroup(false);
                    // Dimmed full-size backdrop; tapping it closes the screen.
                    UiModifier backdrop = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.b,
                            ColorOps.withAlpha(0.6F, ColorOps.BASE), Shapes.DEFAULT);
                    session.startReplaceableGroup(1849434622);
                    Object trackerValue = session.rememberedValue();
                    if (trackerValue == empty) {
                        // Remembering the tracker keeps one InteractionTracker for the clickable
                        // backdrop across recompositions.
                        trackerValue = new InteractionTracker();
                        session.updateRememberedValue(trackerValue);
                    }

                    InteractionTracker interactions = (InteractionTracker) trackerValue;
                    session.endGroup(false);
                    session.startReplaceableGroup(5004770);
                    boolean closeChanged = session.changed(activity);
                    Object closeValue = session.rememberedValue();
                    if (closeChanged || closeValue == empty) {
                        closeValue = new QuickAddAction(activity, 0);
                        session.updateRememberedValue(closeValue);
                    }

                    Action onBackdropClick = (Action) closeValue;
                    session.endGroup(false);
                    UiModifier clickableBackdrop = androidx.compose.foundation.a_2.d(backdrop, interactions, null, false, onBackdropClick, 28);
                    LayoutPolicy policy = MeasurePolicies.forAlignment(Alignments.DEFAULT, false);
                    int keyHash = session.compoundKeyHash;
                    LocalsMap locals = session.currentLayoutNode();
                    UiModifier resolved = ModifierResolver.resolve(session, clickableBackdrop);
                    NodeFactory factory = NodeSetters.CONSTRUCTOR;
                    // On the first insertion the node is created; on later passes useNode reuses
                    // it. The setters below then apply the measure policy, locals, key hash and
                    // modifier to whichever node is current.
                    session.startNode();
                    if (session.inserting) {
                        session.createNode(factory);
                    } else {
                        session.useNode();
                    }

                    ComposeUtils.set(session, NodeSetters.SET_MEASURE_POLICY, policy);
                    ComposeUtils.set(session, NodeSetters.SET_LOCALS, locals);
                    KeySetter keySetter = NodeSetters.SET_KEY_HASH;
                    // The key hash is written only on insertion or when it differs from the
                    // remembered value, which avoids redundant node updates.
                    if (session.inserting || !Intrinsics.areEqual(session.rememberedValue(), keyHash)) {
                        TextFormatter.reconcileNode(keyHash, session, keyHash, keySetter);
                    }

                    ComposeUtils.set(session, NodeSetters.SET_MODIFIER, resolved);
                    boolean fullMode = state.isFullMode();
                    session.startReplaceableGroup(-1633490746);
                    // The non-short-circuit | makes both changed() calls run on every pass, since
                    // each call consumes its own slot. With || a changed store would skip the
                    // activity check and shift later slots.
                    boolean inputsChanged = session.changed(state) | session.changed(activity);
                    Object saveValue = session.rememberedValue();
                    if (inputsChanged || saveValue == empty) {
                        // The save callback captures both the store and the activity, so it is
                        // rebuilt when either one changes.
                        saveValue = new MultiAction(3, state, activity);
                        session.updateRememberedValue(saveValue);
                    }

                    Function2 onSave = (Function2) saveValue;
                    session.endGroup(false);
                    session.startReplaceableGroup(5004770);
                    boolean cancelChanged = session.changed(activity);
                    Object cancelValue = session.rememberedValue();
                    if (cancelChanged || cancelValue == empty) {
                        // Cancel uses QuickAddAction kind 1, which only finishes the activity.
                        cancelValue = new QuickAddAction(activity, 1);
                        session.updateRememberedValue(cancelValue);
                    }

                    Action onCancel = (Action) cancelValue;
                    session.endGroup(false);
                    session.startReplaceableGroup(5004770);
                    boolean photoChanged = session.changed(activity);
                    Object photoValue = session.rememberedValue();
                    if (photoChanged || photoValue == empty) {
                        // Photo uses kind 2, which starts the main activity with plugin and
                        // photo-action extras before finishing this one.
                        photoValue = new QuickAddAction(activity, 2);
                        session.updateRememberedValue(photoValue);
                    }

                    Action onPhoto = (Action) photoValue;
                    Object pickDateValue = TextFormatter.nextRemembered(session, false, 5004770);
                    if (pickDateValue == empty) {
                        // Like the dismiss action, this one depends only on showDatePicker, so it
                        // is created once.
                        pickDateValue = new BooleanStateAction(showDatePicker, 9);
                        session.updateRememberedValue(pickDateValue);
                    }

                    Action onPickDate = (Action) pickDateValue;
                    session.endGroup(false);
                    PluginWidgetUtils.NutrientEditor(fullMode, onSave, onCancel, null, onPhoto, onPickDate, session, 196608);
                    // Pairs with startNode above and closes the node together with the editor
                    // composed inside it.
                    session.endGroup(true);
                }

                return Unit.INSTANCE;
            }
            default: {
                Composer session = (Composer) composer;
                if ((((Number) changed).intValue() & 3) == 2 && session.isSkipping()) {
                    session.skipToGroupEnd();
                } else {
                    // The same state and activity are forwarded, so the themed and unthemed bodies
                    // work on one store and one activity.
                    UiComponents.ThemeWrapper(LambdaFactory.create(722308199, new QuickAddContent(state, activity, 0), session), session, 6);
                }

                return Unit.INSTANCE;
            }
        }
    }
}
