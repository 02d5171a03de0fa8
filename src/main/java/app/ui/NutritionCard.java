/*
 * Renders a nutrition entry form as a composable body. In order, it draws a dish-name field, a
 * two-option mode selector, a portion-weight field and, in the second mode, a hint label. It then
 * draws one weight-shared input per nutrient in rows of two and, in the second mode, a total line.
 * The callbacks for the dish, mode and portion fields are kept through composer.H()/d0 and built
 * only when the slot holds the empty marker. Each nutrient field's callback also writes back into
 * the shared labels map.
 */
package app.ui;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;

import app.common.Outlines;
import app.plugin.ui.PluginWidgetUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.RandomAccess;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class NutritionCard implements Function3 {
    public final List items;
    /**
     * Portion weight in grams. It must be above zero before the total line is computed, and it
     * also picks that line's colour.
     */
    public final int totalPortionGrams;
    public final PluginColors style;
    public final P.Y_2 dishName;
    public final P.d0_2 portions;
    public final P.Y_2 portionName;
    public final Z.v_2 labels;

    public NutritionCard(List items, int totalPortionGrams, PluginColors style, P.Y_2 dishName, P.d0_2 portions, P.Y_2 portionName, Z.v_2 labels) {
        this.items = items;
        this.totalPortionGrams = totalPortionGrams;
        this.style = style;
        this.dishName = dishName;
        this.portions = portions;
        this.portionName = portionName;
        this.labels = labels;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        P.o_2 composer = (P.o_2) obj2;
        int changed = ((Number) obj3).intValue();
        // The body is skipped only when changed & 0x11 equals 16 and composer.x() is true. For
        // example, changed = 0x10 with bit 0 clear. In that case only composer.N() runs.
        if ((changed & 0x11) != 16 || !composer.x()) {
            P.Y_2 dishName = this.dishName;
            String dishValue = (String) dishName.getValue();
            b0.m_2 modifier = b0.m_2.a;
            FillElement fillWidth = androidx.compose.foundation.layout.c_2.a;
            composer.T(5004770);
            Object dishSetter = composer.H();
            P.T_2 empty = P.k_2.a;
            // The setter is built once and stored with d0; later passes reuse the stored object
            // instead of allocating a new lambda.
            if (dishSetter == empty) {
                dishSetter = new SpeechInputCallback(dishName, 1);
                composer.d0(dishSetter);
            }
            Function1 onDishChange = (Function1) dishSetter;
            composer.p(false);
            UiComponents.InputField(dishValue, (V1.c_2) onDishChange, "Блюдо", false, null, fillWidth, false, false, null,
                    "Блюдо", composer, 805503408, 472);
            float sectionGap = 14;
            y.c_2.a(composer, androidx.compose.foundation.layout.c_2.b(modifier, sectionGap));
            // Option index 0 is "per portion" and index 1 is "per 100 g". The mode value from
            // portions.g() is compared against 1 below to switch on the per-100 g extras.
            List modes = CollectionsKt.listOf(new String[]{"На порцию", "На 100 г"});
            P.d0_2 portions = this.portions;
            int selectedMode = portions.g();
            composer.T(5004770);
            Object modeSetter = composer.H();
            if (modeSetter == empty) {
                modeSetter = new ForwardingLambda(portions, 3);
                composer.d0(modeSetter);
            }
            Function1 onModeChange = (Function1) modeSetter;
            composer.p(false);
            UiComponents.SegmentedSelector(modes, selectedMode, (V1.c_2) onModeChange, null, composer, 390);
            y.c_2.a(composer, androidx.compose.foundation.layout.c_2.b(modifier, sectionGap));
            P.Y_2 portionName = this.portionName;
            String portionValue = (String) portionName.getValue();
            composer.T(5004770);
            Object portionSetter = composer.H();
            if (portionSetter == empty) {
                portionSetter = new SpeechInputCallback(portionName, 2);
                composer.d0(portionSetter);
            }
            Function1 onPortionChange = (Function1) portionSetter;
            composer.p(false);
            // The portion field's label drops the "optional" suffix in mode 1, because the total
            // there needs a weight.
            UiComponents.InputField(portionValue, (V1.c_2) onPortionChange,
                    portions.g() == 1 ? "Порция" : "Порция · необязательно",
                    true, "г", fillWidth, false, false, null, null, composer, 224304, 960);
            float rowGap = 10;
            y.c_2.a(composer, androidx.compose.foundation.layout.c_2.b(modifier, rowGap));
            composer.T(1838409584);
            // In mode 1 a label notes that values are entered per 100 g, as printed on packaging.
            if (portions.g() == 1) {
                UiComponents.UppercaseLabel("Значения на 100 г — как на упаковке", null, 0L, composer, 6, 6);
                y.c_2.a(composer, androidx.compose.foundation.layout.c_2.b(modifier, rowGap));
            }
            composer.p(false);
            composer.T(1838416147);
            // Split the nutrients into rows of two.
            List items = this.items;
            ArrayList rows;
            // With random access, the rows are sized up front. For example, size 5 gives fullRows
            // 2 plus partialRow 1, so capacity is 3.
            if (items instanceof RandomAccess) {
                int size = items.size();
                int fullRows = size / 2;
                int partialRow = size % 2 == 0 ? 0 : 1;
                rows = new ArrayList<>(fullRows + partialRow);
                // Start steps 0, 2, 4. Each row takes min(2, size - start) items, so five items
                // yield [0,1], [2,3], [4]. The start >= 0 test stops the loop if start overflows.
                for (int start = 0; start >= 0 && start < size; start += 2) {
                    int rowSize = size - start;
                    if (2 <= rowSize) {
                        rowSize = 2;
                    }
                    ArrayList row = new ArrayList<>(rowSize);
                    for (int index = 0; index < rowSize; index++) {
                        row.add(items.get(index + start));
                    }
                    rows.add(row);
                }
            } else {
                // Lists without random access are split through an iterator of chunks. An empty
                // source uses J1.t_2.e directly, so rows stays empty.
                rows = new ArrayList<>();
                Iterator source = items.iterator();
                Iterator chunks;
                if (!source.hasNext()) {
                    chunks = J1.t_2.e;
                } else {
                    chunks = U0.n_2.z(new J1.A_2(source, null));
                }
                while (chunks.hasNext()) {
                    rows.add((List) chunks.next());
                }
            }
            Iterator rowIterator = rows.iterator();
            Z.v_2 labels;
            while (true) {
                boolean hasNext = rowIterator.hasNext();
                // labels is assigned before the exit check, so it holds this.labels after the loop
                // even when there are no rows. The summary below reads it there.
                labels = this.labels;
                if (!hasNext) {
                    break;
                }
                Iterable row = (List) rowIterator.next();
                // Each row lays out its fields with rowGap spacing between them.
                y.N_2 rowPolicy = y.M_2.a(y.j_2.g(rowGap), b0.c_2.n, composer, 6);
                int keyHash = composer.P_3;
                P.k0_2 locals = composer.m();
                b0.p_2 rowModifier = b0.a_2.c(composer, modifier);
                y0.z_2 constructor = y0.i.b;
                composer.W();
                if (composer.O) {
                    composer.l(constructor);
                } else {
                    composer.g0();
                }
                P.b_2.t(composer, y0.i.e, rowPolicy);
                P.b_2.t(composer, y0.i.d, locals);
                y0.h_2 setKeyHash = y0.i.f;
                // The key hash is passed on when composer.O is set or when the stored value
                // differs from keyHash.
                if (composer.O || !Intrinsics.areEqual(composer.H(), keyHash)) {
                    Outlines.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
                }
                P.b_2.t(composer, y0.i.c, rowModifier);
                composer.T(-315161163);
                for (Nutrient nutrient : (Iterable<Nutrient>) row) {
                    String value = (String) labels.get(nutrient);
                    // A nutrient with no entry in labels shows an empty field rather than null.
                    if (value == null) {
                        value = "";
                    }
                    // Ordinals 0 to 3 map to kcal, protein, fat and carbohydrate labels. Any other
                    // ordinal throws NoWhenBranchMatchedException, so adding a Nutrient constant
                    // requires a new branch here.
                    int ordinal = nutrient.ordinal();
                    String label;
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                if (ordinal != 3) {
                                    throw new NoWhenBranchMatchedException();
                                }
                                label = "Углеводы, г";
                            } else {
                                label = "Жиры, г";
                            }
                        } else {
                            label = "Белки, г";
                        }
                    } else {
                        label = "Ккал";
                    }
                    if (!(1.0F > 0.0)) {
                        z.a_2.a("invalid weight; must be greater than zero");
                    }
                    // Weight 1 with fill true gives the fields in a row equal width. A lone last
                    // item fills its whole row.
                    LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
                    composer.T(-1633490746);
                    boolean nutrientChanged = composer.e(nutrient.ordinal());
                    Object valueSetter = composer.H();
                    // The callback is rebuilt when composer.e reports a change for this ordinal or
                    // the slot is empty. This keeps each field writing under its own nutrient key
                    // in labels.
                    if (nutrientChanged || valueSetter == empty) {
                        valueSetter = new ActionLambda(4, labels, nutrient);
                        composer.d0(valueSetter);
                    }
                    Function1 onValueChange = (Function1) valueSetter;
                    composer.p(false);
                    UiComponents.InputField(value, (V1.c_2) onValueChange, label, true, null, weight, true, false, null, null, composer, 1575936, 912);
                }
                composer.p(false);
                composer.p(true);
                y.c_2.a(composer, androidx.compose.foundation.layout.c_2.b(modifier, rowGap));
            }
            composer.p(false);
            // The total line appears only in the per-100 g mode.
            if (portions.g() == 1) {
                composer.T(1838442903);
                int portionGrams = this.totalPortionGrams;
                String summary;
                // A total is computed only when the portion weight is positive and a kcal amount
                // can be parsed from labels. Otherwise the prompt asks for the portion weight.
                if (portionGrams > 0 && PluginWidgetUtils.parseAmount(labels, Nutrient.KCAL) != null) {
                    composer.T(-1746271574);
                    boolean gramsChanged = composer.e(portionGrams);
                    Object formatter = composer.H();
                    if (gramsChanged || formatter == empty) {
                        // The formatter is rebuilt when composer.e reports a change in
                        // portionGrams, so the totals follow the current weight.
                        formatter = new TotalFormatter(labels, portionGrams, portions);
                        composer.d0(formatter);
                    }
                    Function1 formatTotal = (Function1) formatter;
                    composer.p(false);
                    // joinToString uses " · " as the separator and limit -1, so every item is
                    // included and the "..." truncation marker never appears.
                    summary = "Итого: " + CollectionsKt.joinToString(this.items, " · ", "", "", -1, "...", formatTotal);
                } else {
                    summary = "Укажи вес порции — посчитаю итог";
                }
                composer.p(false);
                PluginColors style = this.style;
                // The colour depends only on portionGrams. A positive weight with an unparsable
                // kcal value still shows the prompt in the foreground colour.
                UiComponents.UppercaseLabel(summary, null, portionGrams > 0 ? style.foreground : style.dim, composer, 0, 2);
            }
        } else {
            composer.N();
        }
        return Unit.INSTANCE;
    }
}
