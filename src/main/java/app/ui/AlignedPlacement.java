/*
 * Measures one child within horizontal insets chosen from the AI button placement, then places it
 * centred. The child is shifted only as far as needed to keep it inside the insets, and the layout
 * uses the value h read from the constraints and the child's f.
 */
package app.ui;

import kotlin.collections.MapsKt;
import kotlin.ranges.RangesKt;


public final class AlignedPlacement implements V1.f_2 {
    public final AiButtonPlacement alignment;
    public final float spacing;

    public AlignedPlacement(AiButtonPlacement aiButtonPlacement, float spacing) {
        this.alignment = aiButtonPlacement;
        this.spacing = spacing;
    }

    @Override
    public final Object h(Object scope, Object measurableArg, Object constraintsArg) {
        w0.K_2 layout = (w0.K_2) scope;
        w0.H_2 measurable = (w0.H_2) measurableArg;
        long constraints = ((V0.b_2) constraintsArg).a;
        int h = V0.b_2.h(constraints);
        AiButtonPlacement aiButtonPlacement = AiButtonPlacement.LEFT;
        AiButtonPlacement aiButtonPlacement2 = this.alignment;
        float spacing = this.spacing;
        // The side the AI button sits on gets the given spacing, the other side 16.
        int startInset = layout.g(aiButtonPlacement2 == aiButtonPlacement ? spacing : 16);
        int endInset = layout.g(aiButtonPlacement2 != AiButtonPlacement.RIGHT ? 16 : spacing);
        int available = (h - startInset) - endInset;
        if (available < 0) {
            available = 0;
        }
        w0.S_2 placeable = measurable.a(V0.b_2.a(constraints, 0, available, 0, 0, 12));
        int placeableWidth = placeable.e;
        int centered = (h - placeableWidth) / 2;
        int maxStart = (h - endInset) - placeableWidth;
        // Raising maxStart to startInset keeps the bounds of coerceIn in order, so a wide child
        // sits at startInset instead of throwing.
        if (maxStart < startInset) {
            maxStart = startInset;
        }
        // Example: h 400, insets 24 and 48, and width 100 give a centred position of 150 within
        // 24..252, so 150. Width 328 gives maxStart 24 and a position of 24.
        return layout.S(h, placeable.f, MapsKt.emptyMap(), new PlaceInLayout(placeable, RangesKt.coerceIn(centered, startInset, maxStart)));
    }
}
