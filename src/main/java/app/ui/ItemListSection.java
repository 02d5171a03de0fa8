/*
 * Captures the items, count, click handler and modifier so that j can later pass them with the
 * given composer to UiComponents.ScrollableSelector.
 */
package app.ui;

import java.util.ArrayList;
import kotlin.Unit;

public final class ItemListSection implements V1.e_2 {
    public final b0.p_2 modifier;
    public final ArrayList items;
    public final int itemCount;
    public final V1.c_2 onClick;

    public ItemListSection(ArrayList items, int itemCount, V1.c_2 onClick, b0.p_2 modifier, int changed) {
        this.items = items;
        this.itemCount = itemCount;
        this.onClick = onClick;
        this.modifier = modifier;
    }

    @Override
    public final Object j(Object composerArg, Object changedArg) {
        P.o_2 composer = (P.o_2) composerArg;
        // Flags come from P.b_2.w(1) on each call.
        int flags = P.b_2.w(1);
        UiComponents.ScrollableSelector(this.items, this.itemCount, this.onClick, this.modifier, composer, flags);
        return Unit.INSTANCE;
    }
}
