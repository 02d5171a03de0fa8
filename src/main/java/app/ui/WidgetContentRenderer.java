/*
 * Renders a widget body from an optional pair: with no pair it draws a full-size clickable layer
 * holding the voice screen, and with a pair it shows the assistant screen. The voice branch keeps
 * a GraphicsLayerBlock and a CallbackAdapter in remembered slots so they survive recomposition.
 * That adapter writes each said and answer pair into answerState.
 */
package app.ui;

import androidx.compose.foundation.layout.FillElement;

import app.plugin.ui.PluginWidgetUtils;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class WidgetContentRenderer implements V1.g_2 {
    public final r.d_2 animation;
    public final V1.a_2 onClick;
    public final boolean active;
    public final P.Y_2 answerState;

    public WidgetContentRenderer(r.d_2 animation, V1.a_2 onClick, boolean active, P.Y_2 answerState) {
        this.animation = animation;
        this.onClick = onClick;
        this.active = active;
        this.answerState = answerState;
    }

    @Override
    public final Object g(Object scope, Object content, Object composerArg, Object changed) {
        Pair pair = (Pair) content;
        P.o_2 composer = (P.o_2) composerArg;
        if (pair == null) {
            composer.T(699415974);
            FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.b;
            composer.T(5004770);
            r.d_2 animation = this.animation;
            boolean animationChanged = composer.i(animation);
            Object remembered = composer.H();
            P.T_2 empty = P.k_2.a;
            // The layer block is rebuilt only when composer.i reports a different animation or H
            // returns the sentinel from P.k_2.a; otherwise the stored instance is reused.
            if (animationChanged || remembered == empty) {
                remembered = new GraphicsLayerBlock(animation, 0);
                composer.d0(remembered);
            }
            V1.c_2 layerBlock = (V1.c_2) remembered;
            composer.p(false);
            // The fill-size element, the remembered layer block and onClick all feed one modifier,
            // which is materialized for the box built below.
            b0.p_2 modifier = androidx.compose.foundation.a_2.d(androidx.compose.foundation.a_2.b(androidx.compose.ui.graphics.a_2.a(fillMaxSize,
                    layerBlock), i0.p_2.b(0.6F, i0.p_2.b), i0.D_2.a), null, null, false, this.onClick, 28);
            w0.I_2 measurePolicy = y.n_2.d(b0.c_2.e, false);
            int keyHash = composer.P_3;
            P.k0_2 localMap = composer.m();
            b0.p_2 materialized = b0.a_2.c(composer, modifier);
            y0.j_2.d.getClass();
            y0.z_2 nodeFactory = y0.i.b;
            composer.W();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.g0();
            }
            P.b_2.t(composer, y0.i.e, measurePolicy);
            P.b_2.t(composer, y0.i.d, localMap);
            y0.h_2 setKeyHash = y0.i.f;
            // The key hash is written only when O is set or H returns something other than
            // keyHash, so an unchanged value is not written again.
            if (composer.O || !Intrinsics.areEqual(composer.H(), keyHash)) {
                B1.d_2.s(keyHash, composer, keyHash, setKeyHash);
            }
            P.b_2.t(composer, y0.i.c, materialized);
            b0.p_2 alignModifier = androidx.compose.foundation.layout.a_2.a.a(b0.c_2.l);
            composer.T(5004770);
            Object rememberedCallback = composer.H();
            // Unlike the layer block, this callback has no change check and is built only when the
            // slot holds the sentinel, capturing answerState once.
            if (rememberedCallback == empty) {
                rememberedCallback = new CallbackAdapter(this.answerState, 0);
                composer.d0(rememberedCallback);
            }
            V1.e_2 onAnswer = (V1.e_2) rememberedCallback;
            composer.p(false);
            boolean active = this.active;
            VoiceScreenKt.renderVoiceScreen((functions.Action) this.onClick, active, (ui.UiModifier) alignModifier, (functions.Function2) onAnswer, composer, 3072);
            composer.p(true);
            composer.p(false);
        } else {
            composer.T(700009283);
            // A pair whose first text is blank is passed on as null, so AssistantScreen gets no
            // pair rather than one with empty text.
            Pair shown = StringsKt.isBlank((CharSequence) pair.getFirst()) ? null : pair;
            PluginWidgetUtils.AssistantScreen(this.onClick, shown, composer, 0);
            composer.p(false);
        }
        return Unit.INSTANCE;
    }
}
