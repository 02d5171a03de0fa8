/*
 * Holds one logged food item as an immutable value with field-by-field equality, a matching hash
 * and a text form, and returns one nutrient amount for a given Nutrient constant. equals and
 * hashCode cover the same nine fields, so equal entries hash alike.
 */
package app.ui;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;


/**
 * photo is the only field treated as nullable in hashCode. id is dereferenced directly, and the
 * other Strings are compared through Intrinsics.areEqual.
 */
public final class FoodEntry {
    public final int carbs;
    public final int fat;
    public final String id;
    public final int kcal;
    public final String name;
    public final String photo;
    public final int protein;
    public final String time;
    public final int grams;

    public FoodEntry(String id, String time, String name, int kcal, int protein, int fat, int carbs, String photo, int grams) {
        this.id = id;
        this.time = time;
        this.name = name;
        this.kcal = kcal;
        this.protein = protein;
        this.fat = fat;
        this.carbs = carbs;
        this.photo = photo;
        this.grams = grams;
    }

    /**
     * Maps Nutrient by ordinal: 0 is kcal, 1 protein, 2 fat, 3 carbs. Any other ordinal throws
     * NoWhenBranchMatchedException. Reordering the Nutrient constants changes which field is returned.
     */
    public final int amountFor(Nutrient n) {
        // A null n throws here, before its ordinal is read.
        Intrinsics.checkNotNullParameter(n, "n");
        int ordinal = n.ordinal();
        if (ordinal == 0) {
            return this.kcal;
        }
        if (ordinal == 1) {
            return this.protein;
        }
        if (ordinal == 2) {
            return this.fat;
        }
        if (ordinal == 3) {
            return this.carbs;
        }
        throw new NoWhenBranchMatchedException();
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FoodEntry)) {
            return false;
        }
        FoodEntry foodEntry = (FoodEntry) other;
        // Intrinsics.areEqual treats two nulls as equal and a null against a non-null as
        // different, so equals itself never throws on null String fields.
        if (!Intrinsics.areEqual(this.id, foodEntry.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.time, foodEntry.time)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, foodEntry.name)) {
            return false;
        }
        if (this.kcal != foodEntry.kcal) {
            return false;
        }
        if (this.protein != foodEntry.protein) {
            return false;
        }
        if (this.fat != foodEntry.fat) {
            return false;
        }
        if (this.carbs != foodEntry.carbs) {
            return false;
        }
        return Intrinsics.areEqual(this.photo, foodEntry.photo) && this.grams == foodEntry.grams;
    }

    public final int hashCode() {
        // Starts from id.hashCode() * 31, folds in time and name through B1.d_2.c, then kcal,
        // protein, fat and carbs through B1.d_2.b, each step with multiplier 31.
        int hash = B1.d_2.b(this.carbs, B1.d_2.b(this.fat, B1.d_2.b(this.protein, B1.d_2.b(this.kcal, B1.d_2.c(B1.d_2.c(this.id.hashCode() * 31, 31, this.time), 31, this.name), 31), 31), 31), 31);
        String photo = this.photo;
        // A null photo contributes 0, and the result is (hash + photo hash) * 31 plus the hash of
        // grams. For example, hash 10 with a null photo and grams 100 gives (10 + 0) * 31 + 100 =
        // 410.
        return Integer.hashCode(this.grams) + ((hash + (photo == null ? 0 : photo.hashCode())) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("FoodEntry(id=");
        sb.append(this.id);
        sb.append(", time=");
        sb.append(this.time);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", kcal=");
        sb.append(this.kcal);
        sb.append(", protein=");
        sb.append(this.protein);
        sb.append(", fat=");
        sb.append(this.fat);
        sb.append(", carbs=");
        sb.append(this.carbs);
        sb.append(", photo=");
        sb.append(this.photo);
        sb.append(", grams=");
        // B1.d_2.o appends grams and the closing ")" and returns the string.
        return B1.d_2.o(sb, this.grams, ")");
    }
}
