/*
 * Function2 that the composer calls back to redraw UiComponents.SegmentedSelector with the items,
 * selectedIndex, onSelect and modifier it captured at construction. It always returns
 * Unit.INSTANCE.
 */
package app.ui;

import java.util.List;

import functions.Function2;
import androidx.compose.runtime.Composer;
import runtime.ComposeUtils;

import kotlin.Unit;

/** Recomposes the selection row with the captured arguments. */
public final class ListScreenLambda implements Function2 {
    public final List items;
    public final int selectedIndex;
    public final V1.c_2 onSelect;
    public final b0.p_2 modifier;
    public final int changedFlags;

    public ListScreenLambda(List items, int selectedIndex, V1.c_2 onSelect, b0.p_2 modifier, int changedFlags) {
        this.items = items;
        this.selectedIndex = selectedIndex;
        this.onSelect = onSelect;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The incoming changed value is read but not used.
        Composer session = (Composer) composer;
        ((Number) changed).intValue();
        // Bit 0 is ORed into the stored flags before they pass through
        // ComposeUtils.updateChangedFlags, so the result depends only on the constructor's
        // changedFlags, never on the incoming changed value.
        int updatedFlags = ComposeUtils.updateChangedFlags(changedFlags | 1);
        UiComponents.SegmentedSelector(this.items, this.selectedIndex, this.onSelect, this.modifier, session, updatedFlags);
        return Unit.INSTANCE;
    }
}
