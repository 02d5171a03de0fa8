/*
 * Stores the arguments for a sheet and, when called with a composer, renders
 * PluginWidgetUtils.PhotoPickerSheet with them.
 */
package app.ui;

import app.plugin.ui.PluginWidgetUtils;
import java.util.List;
import kotlin.Unit;

public final class PluginListContent implements V1.e_2 {
    public final boolean enabled;
    public final List items;
    public final V1.a_2 onBack;
    public final V1.c_2 onItemClick;
    public final V1.a_2 onClose;
    public final V1.a_2 onPrimary;
    public final String title;

    /**
     * The trailing int is not stored.
     */
    public PluginListContent(boolean enabled, String title, List items, V1.a_2 onBack, V1.a_2 onPrimary, V1.c_2 onItemClick, V1.a_2 onClose, int i) {
        this.enabled = enabled;
        this.title = title;
        this.items = items;
        this.onBack = onBack;
        this.onPrimary = onPrimary;
        this.onItemClick = onItemClick;
        this.onClose = onClose;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        P.o_2 $composer = (P.o_2) obj;
        ((Integer) obj2).getClass();
        // The caller's integer is only null-checked; the flags passed on come from P.b_2.w(3073),
        // not from that value.
        int $changed = P.b_2.w(3073);
        V1.c_2 onItemClick = this.onItemClick;
        V1.a_2 onClose = this.onClose;
        PluginWidgetUtils.PhotoPickerSheet(this.enabled, this.title, this.items, this.onBack, this.onPrimary, onItemClick, onClose, $composer, $changed);
        return Unit.INSTANCE;
    }
}
