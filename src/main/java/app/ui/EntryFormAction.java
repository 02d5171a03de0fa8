/*
 * A Compose-callable function that holds every argument for PluginWidgetUtils.PluginChatScreen and
 * replays them when invoked with a Composer. The captured values pass through in constructor
 * order, except that width is turned into changed flags and height is handed over as the last
 * integer.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import app.plugin.ui.PluginWidgetUtils;
import app.plugins.PluginStore;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import java.time.LocalDate;

public final class EntryFormAction implements Function2 {
    public final PluginInfo context;
    public final PluginStore state;
    public final String title;
    public final LocalDate date;
    public final Function0 onSave;
    public final Function0 onCancel;
    public final Function2 content;
    public final boolean enabled;
    public final OrderedRegistry options;
    public final Function0 onSelect;
    public final boolean required;
    public final Function0 onClear;
    public final int width;
    public final int height;

    /**
     * n is stored as width and n2 as height, and no field changes after construction.
     */
    public EntryFormAction(final PluginInfo context, final PluginStore state, final String title, final LocalDate date, final Function0 onSave, final Function0 onCancel, final Function2 content, final boolean enabled, final OrderedRegistry options, final Function0 onSelect, final boolean required, final Function0 onClear, final int n, final int n2) {
        this.context = context;
        this.state = state;
        this.title = title;
        this.date = date;
        this.onSave = onSave;
        this.onCancel = onCancel;
        this.content = content;
        this.enabled = enabled;
        this.options = options;
        this.onSelect = onSelect;
        this.required = required;
        this.onClear = onClear;
        this.width = n;
        this.height = n2;
    }

    /**
     * The Integer argument is only type-checked by unboxing; its value plays no part in the call.
     */
    @Override
    public final Object invoke(final Object o, final Object obj2) {
        final Composer composer = (Composer) o;
        ((Integer) obj2).getClass();
        // OR-ing with 1 sets the low force bit whatever width holds; for example, width 0x30
        // becomes 0x31 before updateChangedFlags.
        final int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.width | 0x1);
        final PluginInfo context = this.context;
        final PluginStore state = this.state;
        final Function0 onClear = this.onClear;
        final int height = this.height;
        // height is not altered, so the callee receives exactly the value given as n2.
        PluginWidgetUtils.PluginChatScreen(context, state, this.title, this.date, this.onSave, this.onCancel, this.content, this.enabled, this.options, this.onSelect, this.required, onClear, composer, changed, height);
        return Unit.INSTANCE;
    }
}
