/*
 * Supplies thirty shared composable bodies, one per variant 0–29, all run through a single h
 * method whose switch on variant picks what to emit. Twenty-one variants take an i0.p_2 color, and
 * sixteen of those emit an UppercaseLabel tinted with it. Eight take a y.O_2 button scope and emit
 * a fixed label with color 0L. Variant 1 takes an A.c_2 item scope and calls
 * PluginWidgetUtils.TypingIndicator. Each branch first settles its changed bits, then either calls
 * N() on the composer or emits its content, and variant 21 builds a WaveformDrawer only when its
 * color bits or H() require a new one.
 */
package app.ui;

import app.common.ListsKt;
import app.plugin.ui.PluginWidgetUtils;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/* Shared composable lambda bodies; the variant selects which one runs. */
public final class ScreenLambda implements V1.f_2 {
    /**
     * Each constant holds a distinct variant from 0 to 29; h branches on that number, not on the
     * name, so renumbering a line changes what that name renders. ComposableCache uses SmallIcon.
     */
    public static final ScreenLambda SmallIcon = new ScreenLambda(0);
    public static final ScreenLambda ItemContent = new ScreenLambda(1);
    public static final ScreenLambda NewButtonLabel = new ScreenLambda(2);
    public static final ScreenLambda CloseIconLabel = new ScreenLambda(3);
    public static final ScreenLambda ArrowLabel = new ScreenLambda(4);
    public static final ScreenLambda NewChatLabel = new ScreenLambda(5);
    public static final ScreenLambda PaddedIcon = new ScreenLambda(6);
    public static final ScreenLambda MediumIcon = new ScreenLambda(7);
    public static final ScreenLambda CancelButtonLabel = new ScreenLambda(8);
    public static final ScreenLambda OtherPhotoLabel = new ScreenLambda(9);
    public static final ScreenLambda InstallFromFileLabel = new ScreenLambda(10);
    public static final ScreenLambda OpenGuideLabel = new ScreenLambda(11);
    public static final ScreenLambda CloseButtonLabel = new ScreenLambda(12);
    public static final ScreenLambda AddLabel = new ScreenLambda(13);
    public static final ScreenLambda CustomDishLabel = new ScreenLambda(14);
    public static final ScreenLambda PhotoAiColumn = new ScreenLambda(15);
    public static final ScreenLambda ShowLabel = new ScreenLambda(16);
    public static final ScreenLambda ResetModelButtonLabel = new ScreenLambda(17);
    public static final ScreenLambda ShowWelcomeLabel = new ScreenLambda(18);
    public static final ScreenLambda NotNowButtonLabel = new ScreenLambda(19);
    public static final ScreenLambda DismissIconLabel = new ScreenLambda(20);
    public static final ScreenLambda RememberedEffect = new ScreenLambda(21);
    public static final ScreenLambda DialogCancelButton = new ScreenLambda(22);
    public static final ScreenLambda AgainLabel = new ScreenLambda(23);
    public static final ScreenLambda CloseLabel = new ScreenLambda(24);
    public static final ScreenLambda DoneLabel = new ScreenLambda(25);
    public static final ScreenLambda CancelLabel = new ScreenLambda(26);
    public static final ScreenLambda ChatLabel = new ScreenLambda(27);
    public static final ScreenLambda BackButton = new ScreenLambda(28);
    /**
     * Variant 29 has no case label of its own and reaches the default branch in h.
     */
    public static final ScreenLambda SkipButton = new ScreenLambda(29);
    /**
     * Read on every h call; because the constructor accepts any int, values outside 0–28 all
     * behave like SkipButton.
     */
    public final int variant;

    public ScreenLambda(int variant) {
        this.variant = variant;
    }

    /**
     * obj is an i0.p_2 color box or a y.O_2 button scope, depending on the variant. obj2 is the
     * composer and obj3 the boxed changed bits. Every branch returns kotlin.Unit.INSTANCE.
     */
    @Override
    public final Object h(Object obj, Object obj2, Object obj3) {
        // The variant fixes what obj must be: i0.p_2 for 0, 3–7, 9–11, 13–16, 18, 20, 21 and
        // 23–27; y.O_2 for 2, 8, 12, 17, 19, 22, 28 and the default; A.c_2 for 1. A mismatch
        // throws ClassCastException at the first cast.
        switch (this.variant) {
            case 0:
                i0.p_2 boxedColor = (i0.p_2) obj;
                // The color travels as a long in field a of the i0.p_2 box and is unboxed before
                // any bit work.
                long color = boxedColor.a;
                P.o_2 composer = (P.o_2) obj2;
                int changed = ((Number) obj3).intValue();
                // Mask 6 covers the color's two low state bits. Only when the caller left both
                // clear does f(color) fill them, giving 4 on true and 2 on false; bits the caller
                // already set are kept, and f is not called.
                if ((changed & 6) == 0) {
                    changed |= composer.f(color) ? 4 : 2;
                }
                // Mask 19 keeps values 1, 2 and 16, and the test needs 2 and 16 set with 1 clear.
                // Starting from 16 with f false gives 18, so N() runs if x() is true. Starting
                // from 0 gives 2 or 4, so the dot is always rendered, as it is for any changed
                // with value 1 set.
                if ((changed & 19) == 18 && composer.x()) {
                    composer.N();
                } else {
                    // Only the color's bits (mask 14) are forwarded, left in place because color
                    // is renderColorDot's first argument, and 48 is added beside them, so changed
                    // 4 becomes 52. The modifier sizes 15 and 20 differ from case 7's 14 and 18.
                    VoiceScreenKt.renderColorDot(color, androidx.compose.foundation.layout.c_2.f(b0.m_2.a, 15, 20), composer, (changed & 14) | 48);
                }
                return Unit.INSTANCE;
            case 1:
                A.c_2 itemScope = (A.c_2) obj;
                P.o_2 composer2 = (P.o_2) obj2;
                int changed1 = ((Number) obj3).intValue();
                // A null item scope throws here, before the composer is touched.
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                // Repeats case 0's two steps folded into one expression, with g(itemScope)
                // choosing 4 or 2 instead of f(color), and the filled value is not kept in a
                // variable.
                if ((((changed1 & 6) == 0 ? changed1 | (composer2.g(itemScope) ? 4 : 2) : changed1) & 19) == 18 && composer2.x()) {
                    composer2.N();
                } else {
                    // Flags of 0 are passed, so none of changed1 reaches TypingIndicator.
                    PluginWidgetUtils.TypingIndicator(A.c_2.a(itemScope, null, null, 7), composer2, 0);
                }
                return Unit.INSTANCE;
            case 2:
                y.O_2 scope2 = (y.O_2) obj;
                P.o_2 composer3 = (P.o_2) obj2;
                // A changed2 of 16 allows N() when x() is true, while 17, 0 or 2 always render the
                // label.
                int changed2 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(scope2, "$this$TextButton");
                // The scope only goes through Intrinsics.checkNotNullParameter, so mask 17 looks at bits 1 and 16 alone.
                // Bit 16 set with bit 1 clear is the only case that allows N().
                if ((changed2 & 17) == 16 && composer3.x()) {
                    composer3.N();
                } else {
                    // The scope cases pass color 0L and a final 6, whereas the color cases pass
                    // their color and a final 2; the flag argument 6 is a constant, so changed2
                    // never reaches UppercaseLabel.
                    UiComponents.UppercaseLabel("Новый", null, 0L, composer3, 6, 6);
                }
                return Unit.INSTANCE;
            case 3:
                i0.p_2 boxedColor3 = (i0.p_2) obj;
                long color3 = boxedColor3.a;
                P.o_2 composer4 = (P.o_2) obj2;
                int changed3 = ((Number) obj3).intValue();
                if ((changed3 & 6) == 0) {
                    changed3 |= composer4.f(color3) ? 4 : 2;
                }
                if ((changed3 & 19) == 18 && composer4.x()) {
                    composer4.N();
                } else {
                    // Shifting left by 6 and masking with 896 moves the color's bits from mask 14
                    // into the slot of UppercaseLabel's third argument, the color, and 6 is ORed
                    // in. So changed 4 gives 262 and changed 2 gives 134.
                    UiComponents.UppercaseLabel("✕", null, color3, composer4, ((changed3 << 6) & 896) | 6, 2);
                }
                return Unit.INSTANCE;
            // Cases 4, 5, 9–11, 13, 14, 18 and 23–27 repeat case 3 step for step and differ only
            // in the label text.
            case 4:
                i0.p_2 boxedColor4 = (i0.p_2) obj;
                long color4 = boxedColor4.a;
                P.o_2 composer5 = (P.o_2) obj2;
                int changed4 = ((Number) obj3).intValue();
                if ((changed4 & 6) == 0) {
                    changed4 |= composer5.f(color4) ? 4 : 2;
                }
                if ((changed4 & 19) == 18 && composer5.x()) {
                    composer5.N();
                } else {
                    UiComponents.UppercaseLabel("→", null, color4, composer5, ((changed4 << 6) & 896) | 6, 2);
                }
                return Unit.INSTANCE;
            case 5:
                i0.p_2 boxedColor5 = (i0.p_2) obj;
                long color5 = boxedColor5.a;
                P.o_2 composer6 = (P.o_2) obj2;
                int changed5 = ((Number) obj3).intValue();
                if ((changed5 & 6) == 0) {
                    changed5 |= composer6.f(color5) ? 4 : 2;
                }
                if ((changed5 & 19) == 18 && composer6.x()) {
                    composer6.N();
                } else {
                    UiComponents.UppercaseLabel("Новый чат", null, color5, composer6, ((changed5 << 6) & 896) | 6, 2);
                }
                return Unit.INSTANCE;
            case 6:
                i0.p_2 boxedColor6 = (i0.p_2) obj;
                long color6 = boxedColor6.a;
                P.o_2 composer7 = (P.o_2) obj2;
                int changed6 = ((Number) obj3).intValue();
                // This is the same skip test as case 0, folded into one expression: changed 16
                // with f(color6) false reaches 18.
                if ((((changed6 & 6) == 0 ? changed6 | (composer7.f(color6) ? 4 : 2) : changed6) & 19) == 18 && composer7.x()) {
                    composer7.N();
                } else {
                    // The color goes into the modifier chain, built from b0.m_2.a, 14 and
                    // E.e_2.b(3), and y.n_2.a gets flags 0, so the color's changed bits are not
                    // forwarded.
                    y.n_2.a(androidx.compose.foundation.a_2.b(U1.a_2.j(androidx.compose.foundation.layout.c_2.e(b0.m_2.a, 14), E.e_2.b(3)), color6, i0.D_2.a), composer7, 0);
                }
                return Unit.INSTANCE;
            case 7:
                i0.p_2 boxedColor7 = (i0.p_2) obj;
                long color7 = boxedColor7.a;
                P.o_2 composer8 = (P.o_2) obj2;
                int changed7 = ((Number) obj3).intValue();
                if ((changed7 & 6) == 0) {
                    changed7 |= composer8.f(color7) ? 4 : 2;
                }
                if ((changed7 & 19) == 18 && composer8.x()) {
                    composer8.N();
                } else {
                    // Same as case 0 except for modifier sizes 14 and 18; changed 2 becomes 50
                    // here.
                    VoiceScreenKt.renderColorDot(color7, androidx.compose.foundation.layout.c_2.f(b0.m_2.a, 14, 18), composer8, (changed7 & 14) | 48);
                }
                return Unit.INSTANCE;
            case 8:
                y.O_2 scope8 = (y.O_2) obj;
                P.o_2 composer9 = (P.o_2) obj2;
                int changed8 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(scope8, "$this$TextButton");
                // Same mask-17 test as case 2; cases 12, 17, 19, 22, 28 and the default repeat it
                // with other texts.
                if ((changed8 & 17) == 16 && composer9.x()) {
                    composer9.N();
                } else {
                    // Uses the same text and the same arguments as case 22, so the two variants
                    // render identically.
                    UiComponents.UppercaseLabel("Отмена", null, 0L, composer9, 6, 6);
                }
                return Unit.INSTANCE;
            case 9:
                i0.p_2 boxedColor9 = (i0.p_2) obj;
                long color9 = boxedColor9.a;
                P.o_2 composer10 = (P.o_2) obj2;
                int changed9 = ((Number) obj3).intValue();
                if ((changed9 & 6) == 0) {
                    changed9 |= composer10.f(color9) ? 4 : 2;
                }
                if ((changed9 & 19) == 18 && composer10.x()) {
                    composer10.N();
                } else {
                    UiComponents.UppercaseLabel("Другое фото", null, color9, composer10, ((changed9 << 6) & 896) | 6, 2);
                }
                return Unit.INSTANCE;
            case 10:
                i0.p_2 boxedColor10 = (i0.p_2) obj;
                long color10 = boxedColor10.a;
                P.o_2 composer11 = (P.o_2) obj2;
                int changed10 = ((Number) obj3).intValue();
                if ((changed10 & 6) == 0) {
                    changed10 |= composer11.f(color10) ? 4 : 2;
                }
                if ((changed10 & 19) == 18 && composer11.x()) {
                    composer11.N();
                } else {
                    UiComponents.UppercaseLabel("+ Установить из файла", null, color10, composer11, ((changed10 << 6) & 896) | 6, 2);
                }
                return Unit.INSTANCE;
            case 11:
                i0.p_2 boxedColor11 = (i0.p_2) obj;
                long color11 = boxedColor11.a;
                P.o_2 composer12 = (P.o_2) obj2;
                int changed11 = ((Number) obj3).intValue();
                if ((changed11 & 6) == 0) {
                    changed11 |= composer12.f(color11) ? 4 : 2;
                }
                if ((changed11 & 19) == 18 && composer12.x()) {
                    composer12.N();
                } else {
                    UiComponents.UppercaseLabel("Открыть гайд  →", null, color11, composer12, ((changed11 << 6) & 896) | 6, 2);
                }
                return Unit.INSTANCE;
            case 12:
                y.O_2 scope12 = (y.O_2) obj;
                P.o_2 composer13 = (P.o_2) obj2;
                int changed12 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(scope12, "$this$TextButton");
                if ((changed12 & 17) == 16 && composer13.x()) {
                    composer13.N();
                } else {
                    UiComponents.UppercaseLabel("Закрыть", null, 0L, composer13, 6, 6);
                }
                return Unit.INSTANCE;
            case 13:
                i0.p_2 boxedColor13 = (i0.p_2) obj;
                long color13 = boxedColor13.a;
                P.o_2 composer14 = (P.o_2) obj2;
                int changed13 = ((Number) obj3).intValue();
                if ((changed13 & 6) == 0) {
                    changed13 |= composer14.f(color13) ? 4 : 2;
                }
                if ((changed13 & 19) == 18 && composer14.x()) {
                    composer14.N();
                } else {
                    UiComponents.UppercaseLabel("Добавить", null, color13, composer14, ((changed13 << 6) & 896) | 6, 2);
                }
                return Unit.INSTANCE;
            case 14:
                i0.p_2 boxedColor14 = (i0.p_2) obj;
                long color14 = boxedColor14.a;
                P.o_2 composer15 = (P.o_2) obj2;
                int changed14 = ((Number) obj3).intValue();
                if ((changed14 & 6) == 0) {
                    changed14 |= composer15.f(color14) ? 4 : 2;
                }
                if ((changed14 & 19) == 18 && composer15.x()) {
                    composer15.N();
                } else {
                    UiComponents.UppercaseLabel("✎  Своё блюдо", null, color14, composer15, ((changed14 << 6) & 896) | 6, 2);
                }
                return Unit.INSTANCE;
            case 15:
                i0.p_2 boxedColor15 = (i0.p_2) obj;
                long color15 = boxedColor15.a;
                P.o_2 composer16 = (P.o_2) obj2;
                int changed15 = ((Number) obj3).intValue();
                if ((changed15 & 6) == 0) {
                    changed15 |= composer16.f(color15) ? 4 : 2;
                }
                if ((changed15 & 19) == 18 && composer16.x()) {
                    composer16.N();
                } else {
                    // Row: icon, spacer and label
                    b0.g_2 verticalAlignment = b0.c_2.o;
                    b0.m_2 companion = b0.m_2.a;
                    y.N_2 measurePolicy = y.M_2.a(y.j_2.a, verticalAlignment, composer16, 48);
                    // P_3 is read into compoundKey before W() runs, and that saved value is what
                    // H() is compared against further down.
                    int compoundKey = composer16.P_3;
                    P.k0_2 localMap = composer16.m();
                    b0.p_2 materialized = b0.a_2.c(composer16, companion);
                    y0.j_2.d.getClass();
                    y0.z_2 nodeConstructor = y0.i.b;
                    // Field O picks between l(nodeConstructor) and g0(); whenever O is true, the
                    // compound-key call below also runs.
                    composer16.W();
                    if (composer16.O) {
                        composer16.l(nodeConstructor);
                    } else {
                        composer16.g0();
                    }
                    // The measure policy, the locals map, the compound key and the materialized
                    // modifier are each handed over through a y0.i setter, in that order, before
                    // any of the three children are emitted.
                    P.b_2.t(composer16, y0.i.e, measurePolicy);
                    P.b_2.t(composer16, y0.i.d, localMap);
                    y0.h_2 setCompoundKey = y0.i.f;
                    // Besides O, any difference between H() and compoundKey triggers B1.d_2.s;
                    // when they are equal and O is false, the call is skipped.
                    if (composer16.O || !Intrinsics.areEqual(composer16.H(), compoundKey)) {
                        B1.d_2.s(compoundKey, composer16, compoundKey, setCompoundKey);
                    }
                    P.b_2.t(composer16, y0.i.c, materialized);
                    // Icon gets only the color's bits (mask 14) as flags, while the label below
                    // gets them shifted into mask 896 as in case 3; a spacer of 10 from c_2.h sits
                    // between them.
                    ListsKt.Icon(color15, composer16, changed15 & 14);
                    y.c_2.a(composer16, androidx.compose.foundation.layout.c_2.h(10));
                    UiComponents.UppercaseLabel("Фото · ИИ", null, color15, composer16, ((changed15 << 6) & 896) | 6, 2);
                    composer16.p(true);
                }
                return Unit.INSTANCE;
            case 16:
                i0.p_2 boxedColor16 = (i0.p_2) obj;
                long color16 = boxedColor16.a;
                P.o_2 composer17 = (P.o_2) obj2;
                int changed16 = ((Number) obj3).intValue();
                if ((changed16 & 6) == 0) {
                    changed16 |= composer17.f(color16) ? 4 : 2;
                }
                if ((changed16 & 19) == 18 && composer17.x()) {
                    composer17.N();
                } else {
                    // Unlike the other label cases, this one passes a modifier built by b_2.i from
                    // 12, 0.0f and 2. It ORs in 54 instead of 6 and ends with 0 instead of 2, so
                    // changed 4 gives 310.
                    UiComponents.UppercaseLabel("+ Показать", androidx.compose.foundation.layout.b_2.i(b0.m_2.a, 12, 0.0f, 2), color16, composer17, ((changed16 << 6) & 896) | 54, 0);
                }
                return Unit.INSTANCE;
            case 17:
                y.O_2 scope17 = (y.O_2) obj;
                P.o_2 composer18 = (P.o_2) obj2;
                int changed17 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(scope17, "$this$TextButton");
                if ((changed17 & 17) == 16 && composer18.x()) {
                    composer18.N();
                } else {
                    UiComponents.UppercaseLabel("Сбросить модель и адрес", null, 0L, composer18, 6, 6);
                }
                return Unit.INSTANCE;
            case 18:
                i0.p_2 boxedColor18 = (i0.p_2) obj;
                long color18 = boxedColor18.a;
                P.o_2 composer19 = (P.o_2) obj2;
                int changed18 = ((Number) obj3).intValue();
                if ((changed18 & 6) == 0) {
                    changed18 |= composer19.f(color18) ? 4 : 2;
                }
                if ((changed18 & 19) == 18 && composer19.x()) {
                    composer19.N();
                } else {
                    UiComponents.UppercaseLabel("Показать приветствие", null, color18, composer19, ((changed18 << 6) & 896) | 6, 2);
                }
                return Unit.INSTANCE;
            case 19:
                y.O_2 scope19 = (y.O_2) obj;
                P.o_2 composer20 = (P.o_2) obj2;
                int changed19 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(scope19, "$this$TextButton");
                if ((changed19 & 17) == 16 && composer20.x()) {
                    composer20.N();
                } else {
                    UiComponents.UppercaseLabel("Не сейчас", null, 0L, composer20, 6, 6);
                }
                return Unit.INSTANCE;
            case 20:
                i0.p_2 boxedColor20 = (i0.p_2) obj;
                long color20 = boxedColor20.a;
                P.o_2 composer21 = (P.o_2) obj2;
                int changed20 = ((Number) obj3).intValue();
                if ((changed20 & 6) == 0) {
                    changed20 |= composer21.f(color20) ? 4 : 2;
                }
                if ((changed20 & 19) == 18 && composer21.x()) {
                    composer21.N();
                } else {
                    // Renders exactly what case 3 renders: the same text and the same arguments.
                    UiComponents.UppercaseLabel("✕", null, color20, composer21, ((changed20 << 6) & 896) | 6, 2);
                }
                return Unit.INSTANCE;
            case 21:
                long color21 = ((i0.p_2) obj).a;
                P.o_2 composer22 = (P.o_2) obj2;
                int changed21 = ((Number) obj3).intValue();
                if ((changed21 & 6) == 0) {
                    changed21 |= composer22.f(color21) ? 4 : 2;
                }
                if ((changed21 & 19) == 18 && composer22.x()) {
                    composer22.N();
                } else {
                    b0.p_2 modifier21 = androidx.compose.foundation.layout.c_2.f(b0.m_2.a, 18, 4);
                    composer22.T(5004770);
                    // Color bits equal to 4 mean f(color21) returned true or the caller passed 4.
                    // Changed 0 with f true gives 4 and a new WaveformDrawer, while changed 2
                    // reuses what H() returned unless that is P.k_2.a. The H() read and the d0
                    // write both sit between T(5004770) and p(false).
                    boolean colorChanged = (changed21 & 14) == 4;
                    Object remembered = composer22.H();
                    // Either condition builds WaveformDrawer(0, color21) and passes it to d0;
                    // otherwise the object from H() is used as is.
                    if (colorChanged || remembered == P.k_2.a) {
                        remembered = new WaveformDrawer(0, color21);
                        composer22.d0(remembered);
                    }
                    // The cast covers both paths: the freshly built WaveformDrawer and the value
                    // returned by H().
                    V1.c_2 onDraw = (V1.c_2) remembered;
                    composer22.p(false);
                    // U0.n_2.a receives the fixed modifier with sizes 18 and 4, the drawer and
                    // flags 6; none of changed21 is forwarded.
                    U0.n_2.a(modifier21, onDraw, composer22, 6);
                }
                return Unit.INSTANCE;
            case 22:
                y.O_2 scope22 = (y.O_2) obj;
                P.o_2 composer23 = (P.o_2) obj2;
                int changed22 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(scope22, "$this$TextButton");
                if ((changed22 & 17) == 16 && composer23.x()) {
                    composer23.N();
                } else {
                    UiComponents.UppercaseLabel("Отмена", null, 0L, composer23, 6, 6);
                }
                return Unit.INSTANCE;
            case 23:
                i0.p_2 boxedColor23 = (i0.p_2) obj;
                long color23 = boxedColor23.a;
                P.o_2 composer24 = (P.o_2) obj2;
                int changed23 = ((Number) obj3).intValue();
                if ((changed23 & 6) == 0) {
                    changed23 |= composer24.f(color23) ? 4 : 2;
                }
                if ((changed23 & 19) == 18 && composer24.x()) {
                    composer24.N();
                } else {
                    UiComponents.UppercaseLabel("Ещё раз", null, color23, composer24, ((changed23 << 6) & 896) | 6, 2);
                }
                return Unit.INSTANCE;
            case 24:
                i0.p_2 boxedColor24 = (i0.p_2) obj;
                long color24 = boxedColor24.a;
                P.o_2 composer25 = (P.o_2) obj2;
                int changed24 = ((Number) obj3).intValue();
                if ((changed24 & 6) == 0) {
                    changed24 |= composer25.f(color24) ? 4 : 2;
                }
                if ((changed24 & 19) == 18 && composer25.x()) {
                    composer25.N();
                } else {
                    UiComponents.UppercaseLabel("Закрыть", null, color24, composer25, ((changed24 << 6) & 896) | 6, 2);
                }
                return Unit.INSTANCE;
            case 25:
                i0.p_2 boxedColor25 = (i0.p_2) obj;
                long color25 = boxedColor25.a;
                P.o_2 composer26 = (P.o_2) obj2;
                int changed25 = ((Number) obj3).intValue();
                if ((changed25 & 6) == 0) {
                    changed25 |= composer26.f(color25) ? 4 : 2;
                }
                if ((changed25 & 19) == 18 && composer26.x()) {
                    composer26.N();
                } else {
                    UiComponents.UppercaseLabel("Готово", null, color25, composer26, ((changed25 << 6) & 896) | 6, 2);
                }
                return Unit.INSTANCE;
            case 26:
                i0.p_2 boxedColor26 = (i0.p_2) obj;
                long color26 = boxedColor26.a;
                P.o_2 composer27 = (P.o_2) obj2;
                int changed26 = ((Number) obj3).intValue();
                if ((changed26 & 6) == 0) {
                    changed26 |= composer27.f(color26) ? 4 : 2;
                }
                if ((changed26 & 19) == 18 && composer27.x()) {
                    composer27.N();
                } else {
                    // Same text as cases 8 and 22, but tinted with color26 and using the color
                    // cases' flag layout.
                    UiComponents.UppercaseLabel("Отмена", null, color26, composer27, ((changed26 << 6) & 896) | 6, 2);
                }
                return Unit.INSTANCE;
            case 27:
                i0.p_2 boxedColor27 = (i0.p_2) obj;
                long color27 = boxedColor27.a;
                P.o_2 composer28 = (P.o_2) obj2;
                int changed27 = ((Number) obj3).intValue();
                if ((changed27 & 6) == 0) {
                    changed27 |= composer28.f(color27) ? 4 : 2;
                }
                if ((changed27 & 19) == 18 && composer28.x()) {
                    composer28.N();
                } else {
                    UiComponents.UppercaseLabel("Чат", null, color27, composer28, ((changed27 << 6) & 896) | 6, 2);
                }
                return Unit.INSTANCE;
            case 28:
                y.O_2 scope28 = (y.O_2) obj;
                P.o_2 composer29 = (P.o_2) obj2;
                int changed28 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(scope28, "$this$TextButton");
                if ((changed28 & 17) == 16 && composer29.x()) {
                    composer29.N();
                } else {
                    UiComponents.UppercaseLabel("Назад", null, 0L, composer29, 6, 6);
                }
                return Unit.INSTANCE;
            // Reached for 29 and for any variant outside 0–28. It also casts obj to y.O_2, so an
            // out-of-range ScreenLambda called with an i0.p_2 color throws ClassCastException.
            default:
                y.O_2 scope29 = (y.O_2) obj;
                P.o_2 composer30 = (P.o_2) obj2;
                int changed29 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(scope29, "$this$TextButton");
                if ((changed29 & 17) == 16 && composer30.x()) {
                    composer30.N();
                } else {
                    UiComponents.UppercaseLabel("Пропустить", null, 0L, composer30, 6, 6);
                }
                return Unit.INSTANCE;
        }
    }
}
