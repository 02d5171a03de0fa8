/*
 * Re-invokes PluginSupport.infoDialog with the stored onDismiss and changed value, passing along
 * the composer it is given.
 */
package core;

import app.plugin.PluginSupport;
import kotlin.Unit;

/**
 * Restart of PluginSupport.infoDialog: runs it again with the captured onDismiss and changed
 * flags. The third constructor argument is always 0 and is not kept.
 */
public final class DismissRestart implements V1.e_2 {
    public final V1.a_2 onDismiss;
    public final int changed;

    public DismissRestart(V1.a_2 onDismiss, int changed, int kind) {
        this.onDismiss = onDismiss;
        this.changed = changed;
    }

    @Override
    public final Object j(Object composer, Object changed) {
        // The changed argument of j is ignored. The stored value, or-ed with 1, goes through
        // P.b_2.w instead.
        PluginSupport.infoDialog(this.onDismiss, (runtime.Composer) composer, P.b_2.w(this.changed | 1));
        return Unit.INSTANCE;
    }
}
