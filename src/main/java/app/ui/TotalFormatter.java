/*
 * Turns a Nutrient into its totals-line text. The amount comes from
 * PluginWidgetUtils.calculateNutrientAmount with the captured amounts, grams and mode, and the
 * switch only picks the wording around that number.
 */
package app.ui;

import app.plugin.ui.PluginWidgetUtils;

/**
 * Formats one nutrient of the dish's total for the per-100 g totals line, e.g. "320 ккал" or
 * "белки 12 г", from the typed values scaled to the portion's grams.
 */
public final class TotalFormatter implements V1.c_2 {
    public final Z.v_2 amounts;
    public final int grams;
    public final P.d0_2 mode;

    public TotalFormatter(Z.v_2 amounts, int grams, P.d0_2 mode) {
        this.amounts = amounts;
        this.grams = grams;
        this.mode = mode;
    }

    @Override
    public final Object l(Object obj) {
        Nutrient nutrient = (Nutrient) obj;
        // The amount is computed once, before the switch, so every nutrient goes through the same
        // scaling and the branches differ only in their label.
        int amount = PluginWidgetUtils.calculateNutrientAmount(this.amounts, this.grams, this.mode, nutrient);
        switch (nutrient) {
            case KCAL:
                return amount + " ккал";
            case PROTEIN:
                return "белки " + amount + " г";
            case FAT:
                return "жиры " + amount + " г";
            // Any value other than KCAL, PROTEIN and FAT lands here and is labelled углеводы.
            default:
                return "углеводы " + amount + " г";
        }
    }
}
