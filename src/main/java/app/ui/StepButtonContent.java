/*
 * Button content lambdas chosen by kind, each drawing one UppercaseLabel, with recomposeKey cast
 * to whatever its kind needs. Kinds 0 and 1 draw a cross mark in PluginColors ghost, or in
 * background (kind 0) or accent (kind 1) when isLast. Kind 2 reads recomposeKey as an int state
 * and shows one of three fixed labels in the content color it receives.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;


public final class StepButtonContent implements V1.f_2 {
    public final Object $recomposeKey;
    public final boolean $isLast;
    public final int kind;

    public StepButtonContent(int i, Object obj, boolean isLast) {
        this.kind = i;
        this.$isLast = isLast;
        this.$recomposeKey = obj;
    }

    @Override
    public final Object h(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                y.O_2 rowScope = (y.O_2) obj;
                P.o_2 composer = (P.o_2) obj2;
                int changed = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
                if ((changed & 17) != 16 || !composer.x()) {
                    UiComponents.UppercaseLabel("✕", null, this.$isLast ? ((PluginColors) this.$recomposeKey).background : ((PluginColors) this.$recomposeKey).ghost, composer, 6, 2);
                } else {
                    composer.N();
                }
                return Unit.INSTANCE;
            case 1:
                long color = ((i0.p_2) obj).a;
                P.o_2 composer2 = (P.o_2) obj2;
                if ((((Number) obj3).intValue() & 17) != 16 || !composer2.x()) {
                    UiComponents.UppercaseLabel("✕", null, this.$isLast ? ((PluginColors) this.$recomposeKey).accent : ((PluginColors) this.$recomposeKey).ghost, composer2, 6, 2);
                } else {
                    composer2.N();
                }
                return Unit.INSTANCE;
            default:
                long contentColor = ((i0.p_2) obj).a;
                P.o_2 composer3 = (P.o_2) obj2;
                int changed2 = ((Number) obj3).intValue();
                // When the caller gave no change bits for the color, they are filled from
                // composer.f: 4 means changed, 2 means unchanged.
                if ((changed2 & 6) == 0) {
                    changed2 |= composer3.f(contentColor) ? 4 : 2;
                }
                // Mask 19 also checks the color's bits, unlike mask 17 in kinds 0 and 1, so a
                // changed color prevents skipping.
                if ((changed2 & 19) != 18 || !composer3.x()) {
                    // The first label is shown when the counter is 0; otherwise the second when
                    // isLast and the third before that. Shifting by 6 and masking with 896 moves
                    // the color's change bits into the slot of UppercaseLabel's third parameter.
                    UiComponents.UppercaseLabel(((P.d0_2) this.$recomposeKey).g() == 0 ? "Начать" : this.$isLast ? "Готово" : "Далее", null, contentColor, composer3, (changed2 << 6) & 896, 2);
                } else {
                    composer3.N();
                }
                return Unit.INSTANCE;
        }
    }
}
