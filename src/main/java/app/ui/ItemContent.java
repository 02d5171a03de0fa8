/*
 * Draws a "↓" label in the caller's color, switching to state.ghost once index reaches the list's
 * last index. With an empty list the last index is -1, so every index gets ghost.
 */
package app.ui;

import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

public final class ItemContent implements V1.f_2 {
    public final int index;
    public final List items;
    public final PluginColors state;

    public ItemContent(int i, List list, PluginColors pluginColors) {
        this.index = i;
        this.items = list;
        this.state = pluginColors;
    }

    @Override
    public final Object h(Object obj, Object obj2, Object obj3) {
        long color = ((i0.p_2) obj).a;
        P.o_2 composer = (P.o_2) obj2;
        int changed = ((Number) obj3).intValue();
        // If flag bits 6 are clear, 4 or 2 is first added from composer.f(color). Drawing is
        // skipped only when the flags masked with 19 equal 18 and composer.x() is true. For
        // example, changed 0 becomes 2 or 4, never 18, so it always draws.
        if ((((changed & 6) == 0 ? changed | (composer.f(color) ? 4 : 2) : changed) & 19) != 18 || !composer.x()) {
            int lastIndex = CollectionsKt.getLastIndex(this.items);
            // The arrow uses state.ghost instead of the passed color once index reaches the value
            // CollectionsKt.getLastIndex returns for items.
            UiComponents.UppercaseLabel("↓", null, this.index >= lastIndex ? this.state.ghost : color, composer, 6, 2);
        } else {
            composer.N();
        }
        return Unit.INSTANCE;
    }
}
