/*
 * Four constants in a fixed order. entries is a read-only view of values() in that same order, so
 * an ordinal doubles as a list index. Each constant passes only a key, and the constructor sets
 * offset to 0 for all four.
 */
package app.ui;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The four diary nutrients, in the order FoodEntry.amountFor and the screens rely on. key names the
 * day total in the "calories" preferences ("<key>_<date>"), the same short names as an entry's JSON.
 * offset is added to a stored day total where ActionLambda kind 1 reads it.
 */
public enum Nutrient {
    KCAL("kcal"),
    PROTEIN("p"),
    FAT("f"),
    CARBS("c");

    public static final List<Nutrient> entries = Collections.unmodifiableList(Arrays.asList(values()));

    public final String key;
    public final int offset;

    Nutrient(String key) {
        this.key = key;
        this.offset = 0;
    }
}
