/*
 * Supplies two AnimatedContent bodies chosen by kind. Kind 0 draws a voice indicator inside a
 * filled box according to a VoiceState. Every other kind draws one onboarding page inside a column
 * for an integer page index. data carries the extra input each body needs: a P.c0_2 for the level
 * bars, or the PluginColors for the page. Both bodies emit their layout node in the same order
 * (measure policy, local map, key hash, modifier) and close it with composer.p(true) before
 * returning Unit.
 */
package app.ui;

import androidx.compose.foundation.layout.FillElement;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class AnimatedContentSwitch implements V1.g_2 {
    /**
     * 0 selects the voice-state body, and any other value selects the onboarding-page body.
     */
    public final int kind;
    /**
     * Cast according to kind: to P.c0_2 only in the ordinal-0 voice branch, and to PluginColors at
     * the start of every page body. A mismatched object throws ClassCastException only when its
     * cast is reached.
     */
    public final Object data;

    /**
     * Arguments come as data, then kind, which is the reverse of the field order.
     */
    public AnimatedContentSwitch(Object obj, int i) {
        this.kind = i;
        this.data = obj;
    }

    @Override
    public final Object g(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.kind) {
            case 0: {
                q.j_2 contentScope = (q.j_2) obj;
                VoiceState voiceState = (VoiceState) obj2;
                P.o_2 composer = (P.o_2) obj3;
                ((Number) obj4).intValue();
                Intrinsics.checkNotNullParameter(contentScope, "$this$AnimatedContent");
                // A null VoiceState throws here, before any node is emitted.
                Intrinsics.checkNotNullParameter(voiceState, "p");
                b0.m_2 modifierCompanion = b0.m_2.a;
                FillElement fillElement = androidx.compose.foundation.layout.c_2.a;
                b0.p_2 boxModifier = androidx.compose.foundation.layout.c_2.b(fillElement, 84);
                w0.I_2 boxMeasurePolicy = y.n_2.d(b0.c_2.i, false);
                int boxKeyHash = composer.P_3;
                P.k0_2 boxLocalMap = composer.m();
                b0.p_2 boxMaterialized = b0.a_2.c(composer, boxModifier);
                y0.j_2.d.getClass();
                y0.z_2 nodeFactory = y0.i.b;
                // The node factory is used only on the composer.O path; otherwise composer.g0() is
                // called. The setters that follow are applied in a fixed order, and the key hash
                // is rewritten only when composer.O is set or the stored value differs from
                // boxKeyHash.
                composer.W();
                if (composer.O) {
                    composer.l(nodeFactory);
                } else {
                    composer.g0();
                }
                P.b_2.t(composer, y0.i.e, boxMeasurePolicy);
                P.b_2.t(composer, y0.i.d, boxLocalMap);
                y0.h_2 setKeyHash = y0.i.f;
                if (composer.O || !Intrinsics.areEqual(composer.H(), Integer.valueOf(boxKeyHash))) {
                    B1.d_2.s(boxKeyHash, composer, boxKeyHash, setKeyHash);
                }
                P.b_2.t(composer, y0.i.c, boxMaterialized);
                // Ordinals 0–3 map to level bars, thinking indicator, waveform(true) and
                // waveform(false). Any further VoiceState constant throws NoWhenBranchMatchedException, so a new state
                // needs its own branch here.
                int ordinal = voiceState.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            if (ordinal != 3) {
                                // Even the failing branch pairs composer.T with composer.p(false)
                                // before throwing, as every other branch pairs them.
                                composer.T(-1656450061);
                                composer.p(false);
                                throw new NoWhenBranchMatchedException();
                            }
                            composer.T(-1656440376);
                            VoiceScreenKt.renderWaveform(false, androidx.compose.foundation.layout.c_2.e(modifierCompanion, 72), composer, 54);
                            composer.p(false);
                        } else {
                            composer.T(-1656443193);
                            VoiceScreenKt.renderWaveform(true, androidx.compose.foundation.layout.c_2.e(modifierCompanion, 72), composer, 54);
                            composer.p(false);
                        }
                    } else {
                        composer.T(-1656445542);
                        VoiceScreenKt.renderThinkingIndicator(0, 6, composer, androidx.compose.foundation.layout.c_2.e(modifierCompanion, 72));
                        composer.p(false);
                    }
                } else {
                    composer.T(-1656448626);
                    P.c0_2 floatState = (P.c0_2) this.data;
                    // This is the only place data is cast for kind 0, so a wrong data object goes
                    // unnoticed until the state's ordinal is 0. The float is read through g() on
                    // each pass.
                    VoiceScreenKt.renderAudioLevelBars(floatState.g(), androidx.compose.foundation.layout.c_2.b(fillElement, 60), 0, 0, composer, 48, 12);
                    composer.p(false);
                }
                composer.p(true);
                return Unit.INSTANCE;
            }
            default: {
                q.j_2 contentScope2 = (q.j_2) obj;
                // The target state is the page index, used for both the layout choice and the
                // lookups in OnboardingScreen.pages.
                int intValue = ((Number) obj2).intValue();
                P.o_2 composer2 = (P.o_2) obj3;
                ((Number) obj4).intValue();
                Intrinsics.checkNotNullParameter(contentScope2, "$this$AnimatedContent");
                b0.m_2 modifierCompanion2 = b0.m_2.a;
                b0.p_2 columnModifier = androidx.compose.foundation.layout.b_2.k(U1.a_2.G(androidx.compose.foundation.layout.c_2.b, U1.a_2.F(composer2), true), 0.0f, 24, 0.0f, 0.0f, 13);
                // 12 is used twice: as the column's item spacing and as the height of the spacer
                // placed after the progress box.
                float spacing = 12;
                y.s_2 columnMeasurePolicy = y.r_2.a(y.j_2.g(spacing), b0.c_2.q, composer2, 6);
                int columnKeyHash = composer2.P_3;
                P.k0_2 columnLocalMap = composer2.m();
                b0.p_2 columnMaterialized = b0.a_2.c(composer2, columnModifier);
                y0.j_2.d.getClass();
                y0.z_2 nodeFactory2 = y0.i.b;
                composer2.W();
                if (composer2.O) {
                    composer2.l(nodeFactory2);
                } else {
                    composer2.g0();
                }
                y0.h_2 setMeasurePolicy = y0.i.e;
                P.b_2.t(composer2, setMeasurePolicy, columnMeasurePolicy);
                y0.h_2 setLocalMap = y0.i.d;
                P.b_2.t(composer2, setLocalMap, columnLocalMap);
                y0.h_2 setKeyHash2 = y0.i.f;
                if (composer2.O || !Intrinsics.areEqual(composer2.H(), Integer.valueOf(columnKeyHash))) {
                    B1.d_2.s(columnKeyHash, composer2, columnKeyHash, setKeyHash2);
                }
                y0.h_2 setModifier = y0.i.c;
                P.b_2.t(composer2, setModifier, columnMaterialized);
                PluginColors pluginColors = (PluginColors) this.data;
                // Page 0 gets the animated progress header, a heading of 40 and text at 16/22.
                // Every other page skips the header and uses a heading of 32 and text at 15/21.
                if (intValue == 0) {
                    composer2.T(-423576312);
                    composer2.T(1849434622);
                    Object cachedAnimatable = composer2.H();
                    P.T_2 emptyKey = P.k_2.a;
                    // The animatable is created only while nothing is stored (H() returns the
                    // empty marker P.k_2.a), so later passes reuse the same instance and keep its
                    // progress.
                    if (cachedAnimatable == emptyKey) {
                        cachedAnimatable = r.e_2.a();
                        composer2.d0(cachedAnimatable);
                    }
                    r.d_2 animatable = (r.d_2) cachedAnimatable;
                    composer2.p(false);
                    composer2.T(5004770);
                    boolean changed = composer2.i(animatable);
                    Object cachedEffect = composer2.H();
                    // The effect is rebuilt when the animatable changed or nothing is stored, so
                    // ProgressAnimator always drives the animatable that is currently in use.
                    if (changed || cachedEffect == emptyKey) {
                        cachedEffect = new ProgressAnimator(animatable, null);
                        composer2.d0(cachedEffect);
                    }
                    V1.e_2 effect = (V1.e_2) cachedEffect;
                    composer2.p(false);
                    // The key passed here is Unit.INSTANCE, so the key itself never differs
                    // between passes.
                    P.b_2.e(composer2, effect, Unit.INSTANCE);
                    b0.p_2 boxModifier = androidx.compose.foundation.layout.c_2.b(androidx.compose.foundation.layout.c_2.a, 260);
                    w0.I_2 boxMeasurePolicy = y.n_2.d(b0.c_2.i, false);
                    int boxKeyHash = composer2.P_3;
                    P.k0_2 boxLocalMap = composer2.m();
                    b0.p_2 boxMaterialized = b0.a_2.c(composer2, boxModifier);
                    composer2.W();
                    if (composer2.O) {
                        // The box reuses nodeFactory2 and the setter references fetched for the
                        // column, with the same key-hash check against boxKeyHash.
                        composer2.l(nodeFactory2);
                    } else {
                        composer2.g0();
                    }
                    P.b_2.t(composer2, setMeasurePolicy, boxMeasurePolicy);
                    P.b_2.t(composer2, setLocalMap, boxLocalMap);
                    if (composer2.O || !Intrinsics.areEqual(composer2.H(), Integer.valueOf(boxKeyHash))) {
                        B1.d_2.s(boxKeyHash, composer2, boxKeyHash, setKeyHash2);
                    }
                    P.b_2.t(composer2, setModifier, boxMaterialized);
                    // progress is read from the animatable on each pass, so the indicator redraws
                    // as ProgressAnimator changes it.
                    float progress = ((Number) animatable.d()).floatValue();
                    b0.p_2 indicatorModifier = androidx.compose.foundation.layout.c_2.e(modifierCompanion2, 240);
                    long trackColor = pluginColors.ghost;
                    // Colors map as foreground first, ghost as the track and accent last.
                    app.plugin.PluginSupport.indicatorCanvas(progress, pluginColors.foreground, trackColor, pluginColors.accent, (ui.UiModifier) indicatorModifier, 0, composer2, 24576);
                    b0.p_2 dotModifier = U1.a_2.j(androidx.compose.foundation.layout.c_2.e(modifierCompanion2, 14), E.e_2.a);
                    B1.f_2 backgroundShape = i0.D_2.a;
                    // A 14-sized dot, clipped with E.e_2.a and filled with accent, is drawn after
                    // the indicator in the same 260 box.
                    y.n_2.a(androidx.compose.foundation.a_2.b(dotModifier, pluginColors.accent, backgroundShape), composer2, 0);
                    // Closes the 260 box so the spacer, heading and text that follow belong to the
                    // column.
                    composer2.p(true);
                    y.c_2.a(composer2, androidx.compose.foundation.layout.c_2.b(modifierCompanion2, spacing));
                    List pages = OnboardingScreen.pages;
                    // pages.get throws IndexOutOfBoundsException for an index outside
                    // OnboardingScreen.pages, so the target state must stay within that list's
                    // size.
                    UiComponents.Heading(((WelcomePage) pages.get(intValue)).title, 40, composer2, 48, 0);
                    String text = ((WelcomePage) pages.get(intValue)).text;
                    long fontSize = V0.a_2.J(16);
                    long lineHeight = V0.a_2.J(22);
                    L.k0_2.b(text, null, pluginColors.secondary, fontSize, null, null, 0L, null, lineHeight, 0, false, 0, 0, null, composer2, 3072, 6, 130034);
                    composer2.p(false);
                } else {
                    composer2.T(-422919918);
                    List pages = OnboardingScreen.pages;
                    UiComponents.Heading(((WelcomePage) pages.get(intValue)).title, 32, composer2, 48, 0);
                    String text = ((WelcomePage) pages.get(intValue)).text;
                    long fontSize = V0.a_2.J(15);
                    long lineHeight = V0.a_2.J(21);
                    L.k0_2.b(text, null, pluginColors.secondary, fontSize, null, null, 0L, null, lineHeight, 0, false, 0, 0, null, composer2, 3072, 6, 130034);
                    composer2.p(false);
                }
                composer2.p(true);
                return Unit.INSTANCE;
            }
        }
    }
}
