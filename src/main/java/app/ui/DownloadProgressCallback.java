/*
 * Turns a three-value progress report into a clamped percentage and a status string, then hands
 * both to view.j.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

public final class DownloadProgressCallback implements Function3 {
    public final CallbackAdapter view;

    public DownloadProgressCallback(final CallbackAdapter view) {
        this.view = view;
    }

    @Override
    public final Object invoke(final Object obj, final Object obj2, final Object obj3) {
        final float floatValue = (float) obj;
        final long longValue = (long) obj2;
        // The third argument must be a non-null String even though its value is never read.
        Intrinsics.checkNotNullParameter((String) obj3, "<unused var>");
        // Out-of-range input is clamped: 120.5 becomes 100 and -3 becomes 0.
        final Float percent = RangesKt.coerceIn(floatValue, 0.0f, 100.0f);
        // A positive remaining count is embedded between two fixed strings; zero or a negative
        // count selects the other fixed string instead.
        final String status = (longValue > 0L) ? "\u043e\u0441\u0442\u0430\u043b\u043e\u0441\u044c "
                + longValue + " \u0441" : "\u0441\u043a\u0430\u0447\u0438\u0432\u0430\u044e";
        view.j(percent, status);
        return Unit.INSTANCE;
    }
}
