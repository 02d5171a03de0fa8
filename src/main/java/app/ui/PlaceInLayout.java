/*
 * Layout callback that checks the layout receiver is non-null, passes it with the stored
 * placeable, offset and 0 to w0.Q_2.d, and returns Unit.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;


public final class PlaceInLayout implements V1.c_2 {
    public final w0.S_2 placeable;
    public final int offset;

    public PlaceInLayout(w0.S_2 placeable, int offset) {
        this.placeable = placeable;
        this.offset = offset;
    }

    @Override
    public final Object l(Object obj) {
        w0.Q_2 layout = (w0.Q_2) obj;
        Intrinsics.checkNotNullParameter(layout, "$this$layout");
        w0.Q_2.d(layout, placeable, offset, 0);
        return Unit.INSTANCE;
    }
}
