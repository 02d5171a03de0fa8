/*
 * Renders the text of an add button as a three-argument callback that takes a content color, a
 * composer and change flags. When calories are enabled, the label includes the slot's kilocalorie
 * total from PluginWidgetUtils and uses the content color. Otherwise it shows the plain label in
 * the palette's muted color.
 */
package app.ui;

import app.plugin.ui.PluginWidgetUtils;
import kotlin.Unit;

public final class AddButtonContent implements V1.f_2 {
    public final PluginColors $colors;
    public final P.d0_2 $refreshKey$delegate;
    public final Z.v_2 $repo;
    public final int $slot;
    public final boolean $withCalories;

    public AddButtonContent(boolean withCalories, PluginColors colors, Z.v_2 repo, int slot, P.d0_2 refreshKey) {
        this.$withCalories = withCalories;
        this.$colors = colors;
        this.$repo = repo;
        this.$slot = slot;
        this.$refreshKey$delegate = refreshKey;
    }

    @Override
    public final Object h(Object colorObj, Object composerObj, Object changedObj) {
        long contentColor = ((i0.p_2) colorObj).a;
        P.o_2 composer = (P.o_2) composerObj;
        int changed = ((Number) changedObj).intValue();
        // Bit 4 or 2 is merged in from composer.f(contentColor) only when the caller left bits 6
        // clear. For example, changed 16 with f false gives 18, and 18 & 19 == 18 leaves the
        // choice to composer.x(); changed 0 gives 4 or 2, so the label is drawn.
        if ((((changed & 6) == 0 ? changed | (composer.f(contentColor) ? 4 : 2) : changed) & 19) == 18 && composer.x()) {
            composer.N();
        } else {
            String string = "Добавить";
            if (this.$withCalories) {
                String str = "Добавить · ";
                // In this branch withCalories is true, so the ternary always picks contentColor.
                // The total is recomputed on every call from repo, slot and the refresh key
                // delegate.
                UiComponents.UppercaseLabel(B1.d_2.i(PluginWidgetUtils.calculateNutrientAmount(this.$repo, this.$slot, this.$refreshKey$delegate, Nutrient.KCAL), str, " ккал"), null, this.$withCalories ? contentColor : this.$colors.muted, composer, 0, 2);
            } else {
                UiComponents.UppercaseLabel(string, null, this.$withCalories ? contentColor : this.$colors.muted, composer, 0, 2);
            }
        }
        return Unit.INSTANCE;
    }
}
