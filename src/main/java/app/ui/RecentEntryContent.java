/*
 * A label lambda whose text joins the entry's name and kcal with a middle dot and the ккал suffix.
 * For example, name Суп with kcal 120 gives Суп · 120 ккал.
 */
package app.ui;

import kotlin.Unit;


/** Label of a recent-entry chip in the dish editor: the entry's name and kcal, in the button's colour. */
public final class RecentEntryContent implements V1.f_2 {
    public final FoodEntry entry;
    public final int flags;

    public RecentEntryContent(FoodEntry entry, int flags) {
        this.entry = entry;
        this.flags = flags;
    }

    @Override
    public final Object h(Object color, Object composer, Object changed) {
        UiComponents.UppercaseLabel(this.entry.name + " · " + this.entry.kcal + " ккал", null, ((i0.p_2) color).a,
                (P.o_2) composer, 0, 2);
        return Unit.INSTANCE;
    }
}
