/*
 * Renders a paged onboarding screen that walks through a fixed list of pages, tracking the current
 * page in a remembered int counter that starts at 0. The counter is shared by several actions: the
 * system back handler and the header button move it down, the bottom button moves it forward, and
 * each step reaches onDone on the first or last page. A row of dots, a cross-fading page area
 * keyed by the index and a full-width button are laid out top to bottom in one column. Each action
 * is cached in a composer slot and rebuilt only when the values it captures change.
 */
package app.ui;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public abstract class OnboardingScreen {
    /**
     * Five title/body pages, so getLastIndex gives 4; the list size sets both the dot count and
     * when the screen counts as on its last page.
     */
    public static final List pages = CollectionsKt.listOf(new WelcomePage[]{new WelcomePage("Привет", "NIDots собирает приложения-плагины: еда, спорт, вес, задачи, вода и другие. Пара экранов — и ты знаешь, как тут всё устроено."), new WelcomePage("Плагины", "Закреплённые плагины — вкладки внизу. Все установленные — на вкладке «Плагины»: там их открывают, закрепляют и ставят новые из файла .nicplugin."), new WelcomePage("Голос и ИИ", "Кнопка «ИИ» есть на каждом экране. Скажи «добавь сахар 5 грамм», «мой вес 80» или «завтра купить хлеб» — ассистент сам выберет плагин. Нужен ключ DeepSeek в настройках."), new WelcomePage("Первый запуск плагина", "Плагин может спросить о тебе: возраст, рост, вес, цель. Числа меняются прямо там, где написаны: нажми на значение и введи новое."), new WelcomePage("Виджеты", "Долгое нажатие на рабочий стол → «Виджеты» → NIDots. Это приветствие можно открыть снова в настройках.")});

    public static final void Content(final V1.a_2 onDone, P.o_2 composer, final int changed) {
        Intrinsics.checkNotNullParameter(onDone, "onDone");
        composer.U(498776037);
        // Bit value 4 marks onDone as changed since the last composition and 2 as unchanged; the
        // caller's changed bits are OR'd in on top.
        int dirty = (composer.i(onDone) ? 4 : 2) | changed;
        // With onDone unchanged and the composer able to skip, the whole body is skipped and only
        // the restart hook at the end is registered.
        if ((dirty & 3) == 2 && composer.x()) {
            composer.N();
        } else {
            final PluginColors c = (PluginColors) composer.k(UiComponents.localColors);
            composer.T(1849434622);
            Object stateSlot = composer.H();
            P.T_2 empty = P.k_2.a;
            // The counter is created only when its slot is empty, so the page index survives
            // recomposition and starts at 0.
            if (stateSlot == empty) {
                stateSlot = new P.d0_2(0);
                composer.d0(stateSlot);
            }
            P.d0_2 idx = (P.d0_2) stateSlot;
            composer.p(false);
            // With five pages, last is true only while the index equals 4.
            final boolean last = idx.g() == CollectionsKt.getLastIndex(pages);
            composer.T(-1633490746);
            int onDoneBits = dirty & 0xe;
            boolean onDoneChanged = onDoneBits == 4;
            Object backSlot = composer.H();
            // Rebuilding the back action when onDone changes keeps it from calling an outdated
            // callback; kind 1 makes StepAction step back, or call onDone on page 0.
            if (onDoneChanged || backSlot == empty) {
                backSlot = new StepAction(onDone, idx, 1);
                composer.d0(backSlot);
            }
            V1.a_2 backAction = (V1.a_2) backSlot;
            composer.p(false);
            // system back steps to the previous page, or finishes on the first one
            U1.a_2.a(false, backAction, composer, 0, 1);
            FillElement modifierFill = androidx.compose.foundation.layout.c_2.b;
            long bg = c.background;
            B1.f_2 shape = i0.D_2.a;
            b0.p_2 modifierH = androidx.compose.foundation.layout.b_2.h(y.c_2.f(androidx.compose.foundation.a_2.b(modifierFill, bg, shape)), 20, 16);
            y.s_2 columnMeasurePolicy = y.r_2.a(y.j_2.c, b0.c_2.q, composer, 0);
            int columnHash = composer.P_3;
            P.k0_2 columnLocals = composer.m();
            b0.p_2 columnModifier = b0.a_2.c(composer, modifierH);
            y0.j_2.d.getClass();
            y0.z_2 nodeFactory = y0.i.b;
            composer.W();
            // On first insertion a new layout node is created; on later passes the existing node
            // is reused and only its properties are updated.
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.g0();
            }
            y0.h_2 setMeasurePolicy = y0.i.e;
            P.b_2.t(composer, setMeasurePolicy, columnMeasurePolicy);
            y0.h_2 setLocals = y0.i.d;
            P.b_2.t(composer, setLocals, columnLocals);
            y0.h_2 setHash = y0.i.f;
            // The composite hash is written only on insertion or when it differs from the stored
            // value.
            if (composer.O || !Intrinsics.areEqual(composer.H(), columnHash)) {
                B1.d_2.s(columnHash, composer, columnHash, setHash);
            }
            y0.h_2 setModifier = y0.i.c;
            P.b_2.t(composer, setModifier, columnModifier);
            // Fixed 48 dp header row holding the dots and the header button.
            b0.p_2 modifierB = androidx.compose.foundation.layout.c_2.b(androidx.compose.foundation.layout.c_2.a, 48);
            b0.g_2 rowAlignment = b0.c_2.o;
            y.N_2 rowMeasurePolicy = y.M_2.a(y.j_2.a, rowAlignment, composer, 48);
            int rowHash = composer.P_3;
            P.k0_2 rowLocals = composer.m();
            b0.p_2 rowModifier = b0.a_2.c(composer, modifierB);
            composer.W();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.g0();
            }
            P.b_2.t(composer, setMeasurePolicy, rowMeasurePolicy);
            P.b_2.t(composer, setLocals, rowLocals);
            if (composer.O || !Intrinsics.areEqual(composer.H(), rowHash)) {
                B1.d_2.s(rowHash, composer, rowHash, setHash);
            }
            P.b_2.t(composer, setModifier, rowModifier);
            double weight = 1.0F;
            // Weight is the constant 1.0, so this check always passes; it only guards the weight
            // given to the dots row.
            if ((weight > 0.0 ? 1 : 0) == 0) {
                z.a_2.a("invalid weight; must be greater than zero");
            }
            // The dots row takes all row width left after the header button.
            LayoutWeightElement dotsWeight = new LayoutWeightElement(1.0F, true);
            y.N_2 dotsMeasurePolicy = y.M_2.a(y.j_2.g(6), b0.c_2.n, composer, 6);
            int dotsHash = composer.P_3;
            P.k0_2 dotsLocals = composer.m();
            b0.p_2 dotsModifier = b0.a_2.c(composer, dotsWeight);
            composer.W();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.g0();
            }
            P.b_2.t(composer, setMeasurePolicy, dotsMeasurePolicy);
            P.b_2.t(composer, setLocals, dotsLocals);
            if (composer.O || !Intrinsics.areEqual(composer.H(), dotsHash)) {
                B1.d_2.s(dotsHash, composer, dotsHash, setHash);
            }
            P.b_2.t(composer, setModifier, dotsModifier);
            composer.T(1128858635);
            int size = pages.size();
            // one dot per page: the current one is larger and highlighted
            for (int index = 0; index < size; index++) {
                // For index 2, dots 0 and 1 are 7 dp in accentDim, dot 2 is 10 dp in accent, and
                // dots 3 and 4 are 7 dp in muted.
                y.n_2.a(androidx.compose.foundation.a_2.b(U1.a_2.j(androidx.compose.foundation.layout.c_2.e(b0.m_2.a, index == idx.g() ? 10 : 7), E.e_2.a), index == idx.g() ? c.accent : index < idx.g() ? c.accentDim : c.muted, shape), composer, 0);
            }
            composer.p(false);
            composer.p(true);
            // After the first page the header button runs a cached action built only from the
            // counter, so it is created once; on page 0 it calls onDone directly.
            if (idx.g() > 0) {
                composer.T(-1915193180);
                composer.T(5004770);
                Object prevSlot = composer.H();
                if (prevSlot == empty) {
                    prevSlot = new CounterStepAction(idx, 2);
                    composer.d0(prevSlot);
                }
                V1.a_2 prevAction = (V1.a_2) prevSlot;
                composer.p(false);
                L.W_2.c(prevAction, null, false, null, null, null, StatusTextLambdas.content5$delegate, composer, 805306374, 510);
                composer.p(false);
            } else {
                composer.T(-1915104861);
                // Passing onDoneBits forwards whether onDone changed to the button's own skip
                // logic.
                L.W_2.c(onDone, null, false, null, null, null, StatusTextLambdas.content7$delegate, composer, onDoneBits | 0x30000000, 510);
                composer.p(false);
            }
            composer.p(true);
            // The page index is the animated content's target, so each change of the counter swaps
            // the displayed page through the remembered transition.
            Integer numValueOf = idx.g();
            if (!(weight > 0.0)) {
                z.a_2.a("invalid weight; must be greater than zero");
            }
            LayoutWeightElement pageWeight = new LayoutWeightElement(1.0F, true);
            composer.T(1849434622);
            Object transitionSlot = composer.H();
            if (transitionSlot == empty) {
                // The transition spec captures nothing, so it is created once and kept for the
                // screen's lifetime.
                transitionSlot = new ContentLambda2(13);
                composer.d0(transitionSlot);
            }
            V1.c_2 transition = (V1.c_2) transitionSlot;
            composer.p(false);
            androidx.compose.animation.a_2.a(numValueOf, pageWeight, transition, null, "welcome", null, X.j_2.d(-304801627, new AnimatedContentSwitch(c, 1), composer), composer, 1597824, 40);
            b0.p_2 modifierB2 = androidx.compose.foundation.layout.c_2.b(androidx.compose.foundation.layout.c_2.a, 60);
            composer.T(-1746271574);
            // Rebuilt when last or onDone changes, because NextAction captures both along with the
            // counter.
            boolean nextChanged = composer.h(last) | onDoneBits == 4;
            Object nextSlot = composer.H();
            if (nextChanged || nextSlot == empty) {
                nextSlot = new NextAction(last, onDone, idx);
                composer.d0(nextSlot);
            }
            V1.a_2 nextAction = (V1.a_2) nextSlot;
            composer.p(false);
            // Full-width 60 dp button; its content is built from the counter and last so the label
            // can differ on the final page.
            UiComponents.PressableButton(true, modifierB2, false, null, nextAction, X.j_2.d(506888113, new StepButtonContent(2, idx, last), composer), composer, 196662, 12);
            composer.p(true);
        }
        P.q0_2 scope = composer.r();
        // A restart scope exists only when the composer recorded one; it reruns Content with the
        // same onDone and changed bits.
        if (scope != null) {
            scope.d = new ScreenRestart(onDone, changed, 1);
        }
    }
}
