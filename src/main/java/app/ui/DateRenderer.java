/*
 * Captures a FoodDiaryStore, a date and two callbacks and, each time j runs, forwards them with
 * the supplied composer to PluginWidgetUtils.DateSuggestionPicker.
 */
package app.ui;

import app.plugin.ui.PluginWidgetUtils;
import diary.FoodDiaryStore;
import java.time.LocalDate;
import kotlin.Unit;

public final class DateRenderer implements V1.e_2 {
    public final FoodDiaryStore session;
    public final LocalDate date;
    public final V1.c_2 onChange;
    public final V1.a_2 onDone;

    /**
     * The trailing int is accepted but not stored, and the changed value passed below does not
     * depend on it.
     */
    public DateRenderer(
            FoodDiaryStore session,
            LocalDate date,
            V1.c_2 onChange,
            V1.a_2 onDone,
            int unused
    ) {
        this.session = session;
        this.date = date;
        this.onChange = onChange;
        this.onDone = onDone;
    }

    @Override
    public Object j(Object composerParam, Object unused) {
        P.o_2 composer = (P.o_2) composerParam;
        ((Integer) unused).getClass();
        // The changed argument comes from the constant 3072 | 1 and not from any field.
        int changed = P.b_2.w(3072 | 1);
        PluginWidgetUtils.DateSuggestionPicker(
                session,
                date,
                onChange,
                onDone,
                composer,
                changed
        );
        return Unit.INSTANCE;
    }
}
