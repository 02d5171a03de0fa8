/*
 * Implements V1.f_2's three-argument h as one class shared by three UI content blocks, chosen by
 * variant, each returning Unit.INSTANCE. Variants 0 and 1 cast captured to P.Y_2 and show one of
 * two fixed labels depending on its Boolean value. The default variant casts captured to
 * ExerciseCard and the receiver to i0.p_2, and uses its long field a as the colour for a row
 * holding the card's label, a spacer built from c_2.h(8), and the card's value.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;


public final class ContentLambda3 implements V1.f_2 {
    /**
     * Selects which of the three bodies in h runs. Any value other than 0 or 1 takes the default
     * branch, which expects captured to be an ExerciseCard.
     */
    public final int variant;
    public final Object captured;

    public ContentLambda3(Object obj, int i) {
        this.variant = i;
        this.captured = obj;
    }

    @Override
    public final Object h(Object receiver, Object composerObj, Object changedObj) {
        Object obj4 = this.captured;
        switch (this.variant) {
            case 0: {
                P.o_2 composer = (P.o_2) composerObj;
                int changed = ((Number) changedObj).intValue();
                // N() is called and nothing is drawn only when bit 16 is set, bit 1 is clear and
                // composer.x() returns true. Otherwise the label is chosen from the state's
                // current Boolean.
                if ((changed & 17) == 16 && composer.x()) {
                    composer.N();
                } else {
                    UiComponents.UppercaseLabel(((Boolean) ((P.Y_2) obj4).getValue()).booleanValue() ? "К чату" : "История", null, 0L, composer, 0, 6);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                P.o_2 composer = (P.o_2) composerObj;
                int changed = ((Number) changedObj).intValue();
                if ((changed & 17) == 16 && composer.x()) {
                    composer.N();
                } else {
                    Object keyVisibility = SettingsScreen.settingsLabels;
                    UiComponents.UppercaseLabel(((Boolean) ((P.Y_2) obj4).getValue()).booleanValue() ? "Скрыть ключ" : "Показать ключ", null, 0L, composer, 0, 6);
                }
                return Unit.INSTANCE;
            }
            default: {
                long color = ((i0.p_2) receiver).a;
                P.o_2 composer = (P.o_2) composerObj;
                int changed = ((Number) changedObj).intValue();
                // When bits 2 and 4 are both clear, one of them is set from composer.f(color): 4
                // if it returns true, 2 otherwise. The next test then uses mask 19 so that these
                // bits are included.
                if ((changed & 6) == 0) {
                    changed |= composer.f(color) ? 4 : 2;
                }
                if ((changed & 19) == 18 && composer.x()) {
                    composer.N();
                } else {
                    b0.p_2 paddedModifier = androidx.compose.foundation.layout.b_2.i(b0.m_2.a, 14, 0.0f, 2);
                    b0.g_2 verticalAlignment = b0.c_2.o;
                    y.N_2 rowMeasurePolicy = y.M_2.a(y.j_2.a, verticalAlignment, composer, 48);
                    int compositeKeyHash = composer.P_3;
                    P.k0_2 localMap = composer.m();
                    b0.p_2 modifier = b0.a_2.c(composer, paddedModifier);
                    y0.j_2.d.getClass();
                    y0.z_2 nodeFactory = y0.i.b;
                    composer.W();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.g0();
                    }
                    P.b_2.t(composer, y0.i.e, rowMeasurePolicy);
                    P.b_2.t(composer, y0.i.d, localMap);
                    y0.h_2 keyHashSetter = y0.i.f;
                    // The key hash is written when O is true or when the stored H() value differs,
                    // so an unchanged hash is not set again.
                    if (composer.O || !Intrinsics.areEqual(composer.H(), Integer.valueOf(compositeKeyHash))) {
                        B1.d_2.s(compositeKeyHash, composer, compositeKeyHash, keyHashSetter);
                    }
                    P.b_2.t(composer, y0.i.c, modifier);
                    ExerciseCard card = (ExerciseCard) obj4;
                    // changed << 6 & 0x380 moves the 2, 4 and 8 bits of changed into the 0x80,
                    // 0x100 and 0x200 bits, and 0xc00 is then added. With changed = 4 this gives
                    // 0x100 | 0xc00 = 0xd00.
                    L.k0_2.b(card.label, null, color, V0.a_2.J(14), null, null, 0L, null, 0L, 0, false, 1, 0, null, composer,
                            changed << 6 & 0x380 | 0xc00, 3072, 122866);
                    y.c_2.a(composer, androidx.compose.foundation.layout.c_2.h(8));
                    UiComponents.UppercaseLabel(String.valueOf(card.value), null, 0L, composer, 0, 6);
                    composer.p(true);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
