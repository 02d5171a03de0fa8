/*
 * Builds one FoodEntry from the current input and hands it to callback.l when invoked. The entry
 * gets an 8-character id cut from a random UUID, the current time as HH:mm, and the trimmed text
 * or a fixed default name. Kcal is always computed by PluginWidgetUtils.calculateNutrientAmount;
 * protein, fat and carbs are computed the same way only when hasMacros is set and are 0 otherwise.
 * The meal name and reorderRequestCount are copied into the entry as given.
 */
package app.ui;

import app.plugin.ui.PluginWidgetUtils;

import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.UUID;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class MealEntryBuilder implements V1.a_2 {
    public final V1.c_2 $callback;
    public final boolean $hasMacros;
    public final String $mealName;
    public final int $reorderRequestCount;
    public final P.Y_2 $textState;
    public final Z.v_2 $userProfile;
    public final P.d0_2 $weightKgState;

    public MealEntryBuilder(V1.c_2 callback, boolean hasMacros, String mealName, int reorderRequestCount, P.Y_2 textState, Z.v_2 userProfile, P.d0_2 weightKgState) {
        this.$callback = callback;
        this.$hasMacros = hasMacros;
        this.$mealName = mealName;
        this.$reorderRequestCount = reorderRequestCount;
        this.$textState = textState;
        this.$userProfile = userProfile;
        this.$weightKgState = weightKgState;
    }

    @Override
    public final Object a() {
        String string = UUID.randomUUID().toString();
        Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
        // The first 8 characters of a UUID string are the hex digits before its first dash, e.g.
        // "3f2a9c1b"; the short id is not checked against existing entries.
        String shortId = StringsKt.take(string, 8);
        // Local time at the moment of the call, zero-padded 24-hour, e.g. 09:05.
        String string2 = LocalTime.now().format(DateTimeFormatter.ofPattern("HH:mm"));
        Intrinsics.checkNotNullExpressionValue(string2, "format(...)");
        String string3 = StringsKt.trim((String) this.$textState.getValue()).toString();
        // Blank text after StringsKt.trim falls back to the fixed default name.
        if (StringsKt.isBlank(string3)) {
            string3 = "Блюдо";
        }
        // Each nutrient uses the same profile, reorderRequestCount and weight state; only the
        // Nutrient constant differs.
        int kcal = PluginWidgetUtils.calculateNutrientAmount(this.$userProfile, this.$reorderRequestCount, this.$weightKgState, Nutrient.KCAL);
        int protein = this.$hasMacros ? PluginWidgetUtils.calculateNutrientAmount(this.$userProfile, this.$reorderRequestCount, this.$weightKgState, Nutrient.PROTEIN) : 0;
        int fat = this.$hasMacros ? PluginWidgetUtils.calculateNutrientAmount(this.$userProfile, this.$reorderRequestCount, this.$weightKgState, Nutrient.FAT) : 0;
        int carbs = this.$hasMacros ? PluginWidgetUtils.calculateNutrientAmount(this.$userProfile, this.$reorderRequestCount, this.$weightKgState, Nutrient.CARBS) : 0;
        FoodEntry foodEntry = new FoodEntry(shortId, string2, string3, kcal, protein, fat, carbs, this.$mealName, this.$reorderRequestCount);
        this.$callback.l(foodEntry);
        return Unit.INSTANCE;
    }
}
