/*
 * A Compose-callable function that redraws a history list. When it is invoked with a Composer and
 * an Integer, it calls PluginWidgetUtils.HistoryList with the captured store, label and callback.
 * The captured mode selects a switch branch, but both branches make the same call, so the output
 * never depends on mode.
 */
package app.ui;

import app.plugin.ui.PluginWidgetUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BackgroundAction implements Function2 {
    public final int mode;
    public final ChatStore model;
    public final String label;
    public final Function1 callback;

    /**
     * The n argument is accepted but not stored; only mode, model, label and callback are kept.
     */
    public BackgroundAction(final ChatStore model, final String label, final Function1 callback, final int n, final int mode) {
        this.mode = mode;
        this.model = model;
        this.label = label;
        this.callback = callback;
    }

    /**
     * The second argument must be an Integer, since a different type throws ClassCastException at
     * the unboxing check; its value is not used.
     */
    @Override
    public final Object invoke(final Object o, final Object obj2) {
        final int mode = this.mode;

        final androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
        ((Integer) obj2).getClass();

        switch (mode) {
            default: {
                // The flags are recomputed from 1, the low bit that Compose uses as its force
                // flag, so the call does not skip.
                final int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                final String label = this.label;
                final Function1 callback = this.callback;
                PluginWidgetUtils.HistoryList(model, label, callback, composer, changed);
                break;
            }

            case 0: {
                final int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                final String label = this.label;
                final Function1 callback = this.callback;
                PluginWidgetUtils.HistoryList(model, label, callback, composer, changed);
                break;
            }
        }

        return Unit.INSTANCE;
    }
}
