/*
 * Renders a bordered, rounded row whose contents switch on the boolean target state. The twelve
 * constructor values are captured once. The P.Y_2 states are read while rendering and are also
 * handed to the button actions, which are built only when their key changes or nothing is stored.
 * The true branch ends with a CallbackAction stop button. The false branch ends with either
 * StartSpeechAction or InstallAction, depending on errorText.
 */
package app.ui;

import android.content.Context;

import androidx.compose.foundation.layout.FillElement;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

/**
 * AnimatedContent body keyed on a boolean. True shows the level bars, inputText and a stop button.
 * False shows a text field bound to errorText, with a voice button beside it when StringsKt.isBlank holds
 * for that text and a send button otherwise.
 */
public final class PluginPanelContent implements V1.g_2 {
    public final PluginColors style;
    public final V1.c_2 actions;
    public final ChatStore uiState;
    public final CoroutineScope handle;
    public final Context context;
    /**
     * Its g() value feeds the level bars, and it is passed into StartSpeechAction.
     */
    public final P.c0_2 painter;
    /**
     * Shown under the level bars in the true branch, and passed into StartSpeechAction.
     */
    public final P.Y_2 inputText;
    /**
     * Bound to the text field and updated through SpeechInputCallback. Whether it is blank decides
     * which trailing button appears, and InstallAction receives it.
     */
    public final P.Y_2 errorText;
    /**
     * Both trailing buttons are enabled only while this is false. It is passed to both
     * StartSpeechAction and InstallAction.
     */
    public final P.Y_2 enabledFlag;
    /**
     * Passed only to StartSpeechAction.
     */
    public final P.Y_2 secondaryState;
    public final P.Y_2 selectedState;
    public final P.Y_2 loadingState;

    /**
     * Parameters are stored in order: mutableState through mutableState6 become inputText,
     * errorText, enabledFlag, secondaryState, selectedState and loadingState.
     */
    public PluginPanelContent(PluginColors pluginColors, V1.c_2 actionSink, ChatStore chatStore, CoroutineScope scope, Context context, P.c0_2 floatState, P.Y_2 mutableState, P.Y_2 mutableState2, P.Y_2 mutableState3, P.Y_2 mutableState4, P.Y_2 mutableState5, P.Y_2 mutableState6) {
        this.style = pluginColors;
        this.actions = actionSink;
        this.uiState = chatStore;
        this.handle = scope;
        this.context = context;
        this.painter = floatState;
        this.inputText = mutableState;
        this.errorText = mutableState2;
        this.enabledFlag = mutableState3;
        this.secondaryState = mutableState4;
        this.selectedState = mutableState5;
        this.loadingState = mutableState6;
    }

    @Override
    public final Object g(Object obj, Object obj2, Object obj3, Object obj4) {
        q.j_2 contentScope = (q.j_2) obj;
        // obj2 is unboxed straight to boolean, so a null target state throws NullPointerException.
        boolean booleanValue = (Boolean) obj2;
        P.o_2 composer = (P.o_2) obj3;
        ((Number) obj4).intValue();
        Intrinsics.checkNotNullParameter(contentScope, "$this$AnimatedContent");
        // 28 is both the corner radius of the shape and the size argument of the level bars in the
        // true branch.
        float cornerRadius = 28;
        E.d_2 shape = E.e_2.b(cornerRadius);
        b0.m_2 modifierCompanion = b0.m_2.a;
        FillElement fillElement = androidx.compose.foundation.layout.c_2.a;
        b0.p_2 clippedModifier = U1.a_2.j(androidx.compose.foundation.layout.c_2.c(fillElement, 60, Float.NaN), shape);
        PluginColors pluginColors = this.style;
        B1.f_2 backgroundShape = i0.D_2.a;
        // Background and a 1-wide border both use the same shape that clips the row, so all three
        // follow one rounded outline.
        b0.p_2 borderedModifier = V0.a_2.m(androidx.compose.foundation.a_2.b(clippedModifier, pluginColors.background, backgroundShape), 1, pluginColors.border, shape);
        float padding = 6;
        b0.p_2 rowModifier = androidx.compose.foundation.layout.b_2.j(borderedModifier, 18, padding, padding, padding);
        b0.g_2 verticalAlignment = b0.c_2.o;
        y.N_2 rowMeasurePolicy = y.M_2.a(y.j_2.a, verticalAlignment, composer, 48);
        int rowKeyHash = composer.P_3;
        P.k0_2 rowLocalMap = composer.m();
        b0.p_2 rowMaterialized = b0.a_2.c(composer, rowModifier);
        y0.j_2.d.getClass();
        y0.z_2 nodeFactory = y0.i.b;
        composer.W();
        if (composer.O) {
            composer.l(nodeFactory);
        } else {
            composer.g0();
        }
        y0.h_2 setMeasurePolicy = y0.i.e;
        P.b_2.t(composer, setMeasurePolicy, rowMeasurePolicy);
        y0.h_2 setLocalMap = y0.i.d;
        P.b_2.t(composer, setLocalMap, rowLocalMap);
        y0.h_2 setKeyHash = y0.i.f;
        // The key hash is written only on composer.O or when the stored value differs from
        // rowKeyHash. The column and box below repeat this check with their own hashes.
        if (composer.O || !Intrinsics.areEqual(composer.H(), Integer.valueOf(rowKeyHash))) {
            B1.d_2.s(rowKeyHash, composer, rowKeyHash, setKeyHash);
        }
        y0.h_2 setModifier = y0.i.c;
        P.b_2.t(composer, setModifier, rowMaterialized);
        // The marker that composer.H() returns when nothing is stored. It is compared against the
        // stored value before each cached lambda is created.
        P.T_2 emptyKey = P.k_2.a;
        V1.c_2 actionSink = this.actions;
        P.c0_2 floatState = this.painter;
        P.Y_2 mutableState = this.inputText;
        if (booleanValue) {
            composer.T(-2059014817);
            b0.p_2 columnModifier = y.O_2.a(1.0f);
            y.s_2 columnMeasurePolicy = y.r_2.a(y.j_2.c, b0.c_2.q, composer, 0);
            int columnKeyHash = composer.P_3;
            P.k0_2 columnLocalMap = composer.m();
            b0.p_2 columnMaterialized = b0.a_2.c(composer, columnModifier);
            composer.W();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.g0();
            }
            P.b_2.t(composer, setMeasurePolicy, columnMeasurePolicy);
            P.b_2.t(composer, setLocalMap, columnLocalMap);
            if (composer.O || !Intrinsics.areEqual(composer.H(), Integer.valueOf(columnKeyHash))) {
                B1.d_2.s(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            P.b_2.t(composer, setModifier, columnMaterialized);
            VoiceScreenKt.renderAudioLevelBars(floatState.g(), androidx.compose.foundation.layout.c_2.b(fillElement, cornerRadius), 17, 3, composer, 3504, 0);
            composer.T(-1745076540);
            // inputText is drawn only when StringsKt.isBlank returns false for it; otherwise the column
            // holds the bars alone.
            if (!StringsKt.isBlank((String) mutableState.getValue())) {
                String str = (String) mutableState.getValue();
                long fontSize = V0.a_2.J(15);
                long lineHeight = V0.a_2.J(20);
                L.k0_2.b(str, null, pluginColors.foreground, fontSize, null, null, 0L, null, lineHeight, 0, false, 2, 0, null, composer, 3072, 3078, 121842);
            }
            composer.p(false);
            // p(false) closes the optional-text marker and p(true) closes the column node, so the
            // spacer and stop button that follow go into the row.
            composer.p(true);
            y.c_2.a(composer, androidx.compose.foundation.layout.c_2.e(modifierCompanion, 8));
            b0.p_2 buttonModifier = androidx.compose.foundation.layout.c_2.e(modifierCompanion, 48);
            composer.T(5004770);
            boolean changed = composer.g(actionSink);
            Object cachedAction = composer.H();
            // The stop action is rebuilt only when actionSink changed or nothing is stored. It is
            // a CallbackAction with kind 2.
            if (changed || cachedAction == emptyKey) {
                cachedAction = new CallbackAction(actionSink, 2);
                composer.d0(cachedAction);
            }
            V1.a_2 action = (V1.a_2) cachedAction;
            composer.p(false);
            UiComponents.PressableButton(true, buttonModifier, false, null, action, ComposableLambdas.paddedIcon, composer, 196662, 12);
            // Closes the marker opened for the true branch. The row itself is closed after the
            // if/else.
            composer.p(false);
        } else {
            composer.T(-2058365677);
            b0.p_2 boxModifier = androidx.compose.foundation.layout.b_2.i(y.O_2.a(1.0f), 0.0f, 10, 1);
            w0.I_2 boxMeasurePolicy = y.n_2.d(b0.c_2.e, false);
            int boxKeyHash = composer.P_3;
            P.k0_2 boxLocalMap = composer.m();
            b0.p_2 boxMaterialized = b0.a_2.c(composer, boxModifier);
            composer.W();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.g0();
            }
            P.b_2.t(composer, setMeasurePolicy, boxMeasurePolicy);
            P.b_2.t(composer, setLocalMap, boxLocalMap);
            if (composer.O || !Intrinsics.areEqual(composer.H(), Integer.valueOf(boxKeyHash))) {
                B1.d_2.s(boxKeyHash, composer, boxKeyHash, setKeyHash);
            }
            P.b_2.t(composer, setModifier, boxMaterialized);
            composer.T(-1397309491);
            P.Y_2 mutableState3 = this.errorText;
            // The placeholder appears only when errorText is exactly empty. For " " (length 1) no
            // placeholder is shown, yet isBlank still picks the voice button.
            if (((String) mutableState3.getValue()).length() == 0) {
                long placeholderSize = V0.a_2.J(17);
                L.k0_2.b("Сообщение", null, pluginColors.secondary, placeholderSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3078, 0, 131058);
            }
            composer.p(false);
            String value = (String) mutableState3.getValue();
            Object defaultTextStyle = J0.M_2.d;
            long fontSize = V0.a_2.J(17);
            long lineHeight = V0.a_2.J(23);
            // Typed text uses 17/23 in foreground, matching the placeholder's size of 17. The
            // cursor brush uses the same foreground color.
            J0.M_2 textStyle = new J0.M_2(pluginColors.foreground, fontSize, null, 0L, 0, lineHeight, 16646140);
            i0.J_2 cursorBrush = new i0.J_2(pluginColors.foreground);
            composer.T(5004770);
            Object cachedCallback = composer.H();
            // Created only when nothing is stored. No change key is checked, so the stored
            // SpeechInputCallback is reused on every later pass.
            if (cachedCallback == emptyKey) {
                cachedCallback = new SpeechInputCallback(mutableState3, 0);
                composer.d0(cachedCallback);
            }
            V1.c_2 onValueChange = (V1.c_2) cachedCallback;
            composer.p(false);
            F.l_2.a(value, onValueChange, fillElement, false, textStyle, null, null, false, 5, 0, null, null, null, cursorBrush, null, composer, 805306800, 0, 48600);
            // Closes the text box before the spacer and the trailing button are added to the row.
            composer.p(true);
            y.c_2.a(composer, androidx.compose.foundation.layout.c_2.e(modifierCompanion, 8));
            boolean isBlank = StringsKt.isBlank((String) mutableState3.getValue());
            P.Y_2 enabledState = this.enabledFlag;
            P.Y_2 mutableState4 = this.selectedState;
            ChatStore chatStore = this.uiState;
            CoroutineScope scope = this.handle;
            Context context = this.context;
            P.Y_2 mutableState5 = this.loadingState;
            if (isBlank) {
                composer.T(-2057685072);
                b0.p_2 buttonModifier = androidx.compose.foundation.layout.c_2.e(modifierCompanion, 48);
                // Same inversion as the send button: true in enabledFlag disables it.
                boolean enabled = !(Boolean) enabledState.getValue();
                composer.T(-1224400529);
                // The key covers actionSink, chatStore, scope and context. The P.Y_2 and P.c0_2
                // states passed to StartSpeechAction are not part of it.
                boolean changed = composer.g(actionSink) | composer.i(chatStore) | composer.i(scope) | composer.i(context);
                Object cachedAction = composer.H();
                if (changed || cachedAction == emptyKey) {
                    P.Y_2 mutableState6 = this.secondaryState;
                    // Receives ten values, including inputText, painter and secondaryState, which
                    // InstallAction does not get.
                    cachedAction = new StartSpeechAction(actionSink, mutableState, floatState, mutableState6, mutableState4, chatStore, scope, enabledState, mutableState5, context);
                    composer.d0(cachedAction);
                }
                V1.a_2 action = (V1.a_2) cachedAction;
                composer.p(false);
                UiComponents.PressableButton(true, buttonModifier, enabled, null, action, ComposableLambdas.mediumIcon, composer, 196662, 8);
                composer.p(false);
            } else {
                composer.T(-2057421572);
                b0.p_2 buttonModifier = androidx.compose.foundation.layout.c_2.e(modifierCompanion, 48);
                boolean enabled = !(Boolean) enabledState.getValue();
                composer.T(-1224400529);
                // The key omits actionSink, which InstallAction does not receive, and all P.Y_2
                // states.
                boolean changed = composer.i(chatStore) | composer.i(scope) | composer.i(context);
                Object cachedAction = composer.H();
                if (changed || cachedAction == emptyKey) {
                    // Receives errorText (mutableState3), not inputText, along with the enabled,
                    // selected and loading states.
                    cachedAction = new InstallAction(chatStore, mutableState3, enabledState, mutableState4, mutableState5, context, scope);
                    composer.d0(cachedAction);
                }
                V1.a_2 action = (V1.a_2) cachedAction;
                composer.p(false);
                UiComponents.PressableButton(true, buttonModifier, enabled, null, action, ComposableLambdas.arrowLabel, composer, 196662, 8);
                composer.p(false);
            }
            // Closes the marker opened for the false branch.
            composer.p(false);
        }
        composer.p(true);
        return Unit.INSTANCE;
    }
}
